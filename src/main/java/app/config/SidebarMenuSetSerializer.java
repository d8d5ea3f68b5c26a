/*
 * Reads and writes the sidebarNavigation section: {"menus": [sidebar menu sets]}.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

public final class SidebarMenuSetSerializer extends MappedSerializer {
    public static final SidebarMenuSetSerializer INSTANCE = new SidebarMenuSetSerializer();

    @Override
    public Object fromJson(JSONObject json) throws JSONException {
        // The cast fails with ClassCastException unless SidebarMenuSet's serializer is a
        // MappedSerializer.
        return new SidebarMenuSetHolder(((MappedSerializer) SidebarMenuSet.Companion.serializer()).listFromJson(json, "menus"));
    }

    @Override
    public JSONObject toJson(Object value) throws JSONException {
        // The written object holds only "menus", so any other key of the section is lost on a
        // round trip.
        return new JSONObject().put("menus", ((MappedSerializer) SidebarMenuSet.Companion.serializer()).listToJson(((SidebarMenuSetHolder) value).menus));
    }
}
