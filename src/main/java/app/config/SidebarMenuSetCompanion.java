/*
 * Serializer of SidebarMenuSet: {"name", "active", "items": [menu items]}; a key left out keeps
 * its mask bit clear.
 */
package app.config;

import kotlinx.serialization.KSerializer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

public final class SidebarMenuSetCompanion {
    private static final MappedSerializer SERIALIZER = new MappedSerializer() {
        @Override
        public Object fromJson(JSONObject json) throws JSONException {
            // The bits record which keys are present: {"name": "n", "items": []} gives 1 | 4 = 5,
            // which leaves active's bit clear.
            int mask = (json.has("name") ? 1 : 0) | (json.has("active") ? 2 : 0) | (json.has("items") ? 4 : 0);
            // The items array is turned back into text and decoded by the kotlinx format with
            // child serializer 2; an "items" value that is not an array makes getJSONArray throw.
            Object items = json.has("items") ? ConfigJson.json.decode(json.getJSONArray("items").toString(), (KSerializer) SidebarMenuSet.childSerializers[2].getValue()) : null;
            // A missing name reads as the empty string and a missing active as false.
            return new SidebarMenuSet(mask, json.optString("name", ""), (java.util.List) items, json.optBoolean("active"));
        }

        @Override
        public JSONObject toJson(Object value) throws JSONException {
            SidebarMenuSet set = (SidebarMenuSet) value;
            JSONObject json = new JSONObject().put("name", set.name).put("active", set.active);
            // Null items are left out, so reading the result back clears bit 4.
            if (set.items != null) {
                json.put("items", new JSONArray(ConfigJson.json.encode((KSerializer) SidebarMenuSet.childSerializers[2].getValue(), set.items)));
            }
            return json;
        }
    };

    public final KSerializer serializer() {
        return SERIALIZER;
    }
}
