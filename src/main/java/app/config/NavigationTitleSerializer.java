/*
 * Reads and writes the navigationTitles section: {"titles": [{"regex", "title"}]}.
 */
package app.config;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

public final class NavigationTitleSerializer extends MappedSerializer {
    public static final NavigationTitleSerializer INSTANCE = new NavigationTitleSerializer();

    @Override
    public Object fromJson(JSONObject json) throws JSONException {
        return new NavigationTitles(titles(json));
    }

    /**
     * The NavTitle list under the "titles" key of json.
     */
    public ArrayList titles(JSONObject json) throws JSONException {
        ArrayList titles = new ArrayList();
        JSONArray array = json.optJSONArray("titles");
        for (int i = 0; array != null && i < array.length(); i++) {
            titles.add(NavTitle.Companion.serializer().fromJson(array.getJSONObject(i)));
        }
        return titles;
    }

    @Override
    public JSONObject toJson(Object value) throws JSONException {
        JSONArray titles = new JSONArray();
        for (Object title : ((NavigationTitles) value).titles) {
            titles.put(NavTitle.Companion.serializer().toJson(title));
        }
        return new JSONObject().put("titles", titles);
    }
}
