/*
 * Reads and writes the tabNavigation section: {"tabSelectionConfig": [tab selection rules]}.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

/**
 * Converts the tabNavigation section between JSON and TabNavigationHolder through one stateless
 * INSTANCE. It hands the "tabSelectionConfig" array to the TabSelectionRule serializer, which
 * converts each element.
 */
public final class TabSelectionRuleListSerializer extends MappedSerializer {
    public static final TabSelectionRuleListSerializer INSTANCE = new TabSelectionRuleListSerializer();

    @Override
    public Object fromJson(JSONObject json) throws JSONException {
        // The result of serializer() is cast to MappedSerializer to reach its listFromJson and
        // listToJson helpers.
        return new TabNavigationHolder(((MappedSerializer) TabSelectionRule.Companion.serializer()).listFromJson(json, "tabSelectionConfig"));
    }

    @Override
    public JSONObject toJson(Object value) throws JSONException {
        return new JSONObject().put("tabSelectionConfig", ((MappedSerializer) TabSelectionRule.Companion.serializer()).listToJson(((TabNavigationHolder) value).tabSelectionConfig));
    }
}
