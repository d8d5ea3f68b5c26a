/*
 * Reads and writes LinkBehavior as its JSON object.
 */
package app.config;

import org.json.JSONObject;
import serialization.MappedSerializer;

/**
 * Reading and writing pass the same JSONObject through unchanged; no keys are checked, so any
 * object round-trips as given.
 */
public final class LinkBehaviorSerializer extends MappedSerializer {
    public static final LinkBehaviorSerializer INSTANCE = new LinkBehaviorSerializer();

    @Override
    public Object fromJson(JSONObject json) {
        return new LinkBehavior(json);
    }

    @Override
    public JSONObject toJson(Object value) {
        // A value of any other type raises ClassCastException.
        return ((LinkBehavior) value).json;
    }
}
