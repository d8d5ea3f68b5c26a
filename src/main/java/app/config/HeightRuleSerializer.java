/*
 * Reads and writes HeightRule as its JSON object.
 */
package app.config;

import org.json.JSONObject;
import serialization.MappedSerializer;

public final class HeightRuleSerializer extends MappedSerializer {
    public static final HeightRuleSerializer INSTANCE = new HeightRuleSerializer();

    @Override
    public Object fromJson(JSONObject json) {
        // The HeightRule keeps the very object passed in, so later edits to that object show
        // through it.
        return new HeightRule(json);
    }

    @Override
    public JSONObject toJson(Object value) {
        // Any value that is not a HeightRule raises ClassCastException.
        return ((HeightRule) value).json;
    }
}
