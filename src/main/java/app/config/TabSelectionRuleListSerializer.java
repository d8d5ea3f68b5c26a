/*
 * Reads and writes the tabNavigation section: {"tabSelectionConfig": [tab selection rules]}.
 */
package app.config;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

public final class TabSelectionRuleListSerializer extends MappedSerializer {
    public static final TabSelectionRuleListSerializer INSTANCE = new TabSelectionRuleListSerializer();

    @Override
    public Object fromJson(JSONObject json) throws JSONException {
        ArrayList rules = new ArrayList();
        JSONArray array = json.optJSONArray("tabSelectionConfig");
        for (int i = 0; array != null && i < array.length(); i++) {
            rules.add(((MappedSerializer) TabSelectionRule.Companion.serializer()).fromJson(array.getJSONObject(i)));
        }
        return new TabNavigationHolder(rules);
    }

    @Override
    public JSONObject toJson(Object value) throws JSONException {
        JSONArray rules = new JSONArray();
        for (Object rule : ((TabNavigationHolder) value).tabSelectionConfig) {
            rules.put(((MappedSerializer) TabSelectionRule.Companion.serializer()).toJson(rule));
        }
        return new JSONObject().put("tabSelectionConfig", rules);
    }
}
