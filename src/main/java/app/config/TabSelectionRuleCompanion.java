/*
 * Serializer of TabSelectionRule: {"regex", "id"}.
 */
package app.config;

import kotlinx.serialization.KSerializer;
import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

/**
 * Holds the one serializer for TabSelectionRule, which turns a {"regex", "id"} JSON object into a
 * rule and a rule back into that object.
 */
public final class TabSelectionRuleCompanion {
    private static final MappedSerializer SERIALIZER = new MappedSerializer() {
        @Override
        public Object fromJson(JSONObject json) {
            // Bit 1 records a present "regex" key and bit 2 a present "id" key, so an object with
            // both keys gives mask 3 and one with only "id" gives 2.
            int mask = (json.has("regex") ? 1 : 0) | (json.has("id") ? 2 : 0);
            return new TabSelectionRule(json.optString("regex"), mask, json.optString("id"));
        }

        @Override
        public JSONObject toJson(Object value) throws JSONException {
            TabSelectionRule rule = (TabSelectionRule) value;
            return new JSONObject().put("regex", rule.regex).put("id", rule.id);
        }
    };

    public final KSerializer serializer() {
        return SERIALIZER;
    }
}
