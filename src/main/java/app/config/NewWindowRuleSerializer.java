/*
 * Reads and writes NewWindowRules as its JSON object.
 */
package app.config;

import org.json.JSONObject;
import serialization.MappedSerializer;

public final class NewWindowRuleSerializer extends MappedSerializer {
    public static final NewWindowRuleSerializer INSTANCE = new NewWindowRuleSerializer();

    @Override
    public Object fromJson(JSONObject json) {
        // Wraps the given object without copying it, so the rules reflect any later change to that
        // object.
        return new NewWindowRules(json);
    }

    @Override
    public JSONObject toJson(Object value) {
        // Hands back that same object; a value that is not a NewWindowRules raises
        // ClassCastException.
        return ((NewWindowRules) value).json;
    }
}
