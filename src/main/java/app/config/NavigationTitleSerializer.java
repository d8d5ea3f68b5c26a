/*
 * Reads and writes the navigationTitles section: {"titles": [{"regex", "title"}]}.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

public final class NavigationTitleSerializer extends MappedSerializer {
    public static final NavigationTitleSerializer INSTANCE = new NavigationTitleSerializer();

    @Override
    public Object fromJson(JSONObject json) throws JSONException {
        // Only the "titles" key is read, and any other keys of the section are ignored.
        return new NavigationTitles(NavTitle.Companion.serializer().listFromJson(json, "titles"));
    }

    @Override
    public JSONObject toJson(Object value) throws JSONException {
        // The written object holds just "titles", so extra keys from the input do not survive a
        // round trip through this serializer.
        return new JSONObject().put("titles", NavTitle.Companion.serializer().listToJson(((NavigationTitles) value).titles));
    }
}
