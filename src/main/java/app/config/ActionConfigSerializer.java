/*
 * Reads and writes ActionConfig as its JSON object.
 */
package app.config;

import org.json.JSONObject;
import serialization.MappedSerializer;

/**
 * The ActionConfig and its serializer share one JSONObject, so nothing is copied or checked in
 * either direction.
 */
public final class ActionConfigSerializer extends MappedSerializer {
    public static final ActionConfigSerializer INSTANCE = new ActionConfigSerializer();

    @Override
    public Object fromJson(JSONObject json) {
        return new ActionConfig(json);
    }

    @Override
    public JSONObject toJson(Object value) {
        // Any value that is not an ActionConfig raises ClassCastException.
        return ((ActionConfig) value).json;
    }
}
