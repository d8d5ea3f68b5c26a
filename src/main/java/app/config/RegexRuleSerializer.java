/*
 * Reads and writes the regexInternalExternal section: {"active", "rules": [{"regex", "mode"}]}.
 */
package app.config;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

public final class RegexRuleSerializer extends MappedSerializer {
    public static final RegexRuleSerializer INSTANCE = new RegexRuleSerializer();

    @Override
    public Object fromJson(JSONObject json) throws JSONException {
        ArrayList rules = new ArrayList();
        JSONArray array = json.optJSONArray("rules");
        for (int i = 0; array != null && i < array.length(); i++) {
            rules.add(RegexRule.Companion.serializer().fromJson(array.getJSONObject(i)));
        }
        return new RegexInternalExternal(json.optBoolean("active"), rules);
    }

    @Override
    public JSONObject toJson(Object value) throws JSONException {
        RegexInternalExternal config = (RegexInternalExternal) value;
        JSONArray rules = new JSONArray();
        for (Object rule : config.rules) {
            rules.put(RegexRule.Companion.serializer().toJson(rule));
        }
        return new JSONObject().put("active", config.active).put("rules", rules);
    }
}
