/*
 * A navigation title: the title shown for the pages whose URL matches regex.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

public final class NavTitle {
    public static final Companion Companion = new Companion();
    public final String regex;
    public final String title;

    /**
     * Neither field is checked, and null is accepted for both.
     */
    public NavTitle(String regex, String title) {
        this.regex = regex;
        this.title = title;
    }

    public static final class Companion {
        private static final MappedSerializer SERIALIZER = new MappedSerializer() {
            @Override
            public Object fromJson(JSONObject json) {
                // regex falls back to the empty string and title to null when missing.
                return new NavTitle(json.optString("regex", ""), json.optString("title", null));
            }

            @Override
            public JSONObject toJson(Object value) throws JSONException {
                NavTitle title = (NavTitle) value;
                // putOpt leaves out a null title, which comes back null. put drops a null regex,
                // which comes back as the empty string, so a round trip turns a null regex into
                // "".
                return new JSONObject().put("regex", title.regex).putOpt("title", title.title);
            }
        };

        public final MappedSerializer serializer() {
            return SERIALIZER;
        }
    }
}
