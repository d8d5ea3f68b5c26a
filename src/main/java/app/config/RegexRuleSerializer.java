/*
 * Reads and writes the regexInternalExternal section: {"active", "rules": [{"regex", "mode"}]}.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

public final class RegexRuleSerializer extends MappedSerializer {
    public static final RegexRuleSerializer INSTANCE = new RegexRuleSerializer();

    @Override
    public Object fromJson(JSONObject json) throws JSONException {
        // active is false when missing or not a boolean; the rules list is read from the "rules"
        // key by RegexRule's serializer.
        return new RegexInternalExternal(json.optBoolean("active"), RegexRule.Companion.serializer().listFromJson(json, "rules"));
    }

    @Override
    public JSONObject toJson(Object value) throws JSONException {
        RegexInternalExternal config = (RegexInternalExternal) value;
        // Both keys are written on every call, and only these two, so any other keys in the source
        // are lost.
        return new JSONObject().put("active", config.active).put("rules", RegexRule.Companion.serializer().listToJson(config.rules));
    }
}
