/*
 * Reads and writes NavigationLevels as its JSON object.
 */
package app.config;

import org.json.JSONObject;
import serialization.MappedSerializer;

/**
 * One stateless instance can serve every NavigationLevels value, since it holds no fields and only
 * wraps or unwraps the object.
 */
public final class NavigationLevelSerializer extends MappedSerializer {
    public static final NavigationLevelSerializer INSTANCE = new NavigationLevelSerializer();

    @Override
    public Object fromJson(JSONObject json) {
        return new NavigationLevels(json);
    }

    @Override
    public JSONObject toJson(Object value) {
        // Returns the stored object itself, so changes made to the result alter the
        // NavigationLevels.
        return ((NavigationLevels) value).json;
    }
}
