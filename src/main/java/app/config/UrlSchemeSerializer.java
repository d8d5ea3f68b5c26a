/*
 * Reads and writes RedirectSet as its JSON object.
 */
package app.config;

import org.json.JSONObject;
import serialization.MappedSerializer;

/**
 * Wraps a JSON object in RedirectSet and returns its json field on the way back, through one
 * shared stateless INSTANCE.
 */
public final class UrlSchemeSerializer extends MappedSerializer {
    public static final UrlSchemeSerializer INSTANCE = new UrlSchemeSerializer();

    @Override
    public Object fromJson(JSONObject json) {
        return new RedirectSet(json);
    }

    @Override
    public JSONObject toJson(Object value) {
        return ((RedirectSet) value).json;
    }
}
