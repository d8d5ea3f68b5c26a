/*
 * Reads and writes ToolbarNavigationHolder as its JSON object.
 */
package app.config;

import org.json.JSONObject;
import serialization.MappedSerializer;

/**
 * Wraps the toolbarNavigation JSON object in ToolbarNavigationHolder, and toJson gives back the
 * same object reference that fromJson stored.
 */
public final class ToolbarSerializer extends MappedSerializer {
    public static final ToolbarSerializer INSTANCE = new ToolbarSerializer();

    @Override
    public Object fromJson(JSONObject json) {
        return new ToolbarNavigationHolder(json);
    }

    @Override
    public JSONObject toJson(Object value) {
        return ((ToolbarNavigationHolder) value).json;
    }
}
