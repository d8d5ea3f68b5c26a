/*
 * Reads and writes DefaultStyles as its JSON object.
 */
package styles;

import org.json.JSONObject;
import serialization.MappedSerializer;

/**
 * Wraps and unwraps the same JSONObject without reading any key, so the defaultStyles section
 * passes through as given.
 */
public final class DefaultStylesSerializer extends MappedSerializer {
    public static final DefaultStylesSerializer INSTANCE = new DefaultStylesSerializer();

    @Override
    public Object fromJson(JSONObject json) {
        return new DefaultStyles(json);
    }

    @Override
    public JSONObject toJson(Object value) {
        // The cast means any value that is not a DefaultStyles throws ClassCastException here.
        return ((DefaultStyles) value).json;
    }
}
