/*
 * Reads and writes the sidebarNavigation section: {"menus": [sidebar menu sets]}.
 */
package app.config;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

public final class SidebarMenuSetSerializer extends MappedSerializer {
    public static final SidebarMenuSetSerializer INSTANCE = new SidebarMenuSetSerializer();

    @Override
    public Object fromJson(JSONObject json) throws JSONException {
        ArrayList menus = new ArrayList();
        JSONArray array = json.optJSONArray("menus");
        for (int i = 0; array != null && i < array.length(); i++) {
            menus.add(((MappedSerializer) SidebarMenuSet.Companion.serializer()).fromJson(array.getJSONObject(i)));
        }
        return new SidebarMenuSetHolder(menus);
    }

    @Override
    public JSONObject toJson(Object value) throws JSONException {
        JSONArray menus = new JSONArray();
        for (Object menu : ((SidebarMenuSetHolder) value).menus) {
            menus.put(((MappedSerializer) SidebarMenuSet.Companion.serializer()).toJson(menu));
        }
        return new JSONObject().put("menus", menus);
    }
}
