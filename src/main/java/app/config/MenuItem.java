/*
 * One sidebar menu entry: its label and the URL it opens.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

public final class MenuItem {
    public static final Companion Companion = new Companion();
    public final String label;
    public final String url;

    public MenuItem(String label) {
        // An item made with one argument has no URL.
        this(label, null);
    }

    public MenuItem(String label, String url) {
        this.label = label;
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem)) {
            return false;
        }
        MenuItem menuItem = (MenuItem) obj;
        // Compares both fields null-safely, so two items with the same label and null URLs are
        // equal.
        return Intrinsics.areEqual(this.label, menuItem.label) && Intrinsics.areEqual(this.url, menuItem.url);
    }

    public int hashCode() {
        // Combines the two field hashes as label * 31 + url, with null counting as 0: label "a"
        // with no URL gives 97 * 31 = 3007.
        return (this.label == null ? 0 : this.label.hashCode()) * 31 + (this.url == null ? 0 : this.url.hashCode());
    }

    public static final class Companion {
        private static final MappedSerializer SERIALIZER = new MappedSerializer() {
            @Override
            public Object fromJson(JSONObject json) {
                // A missing label reads as the empty string and a missing url as null.
                return new MenuItem(json.optString("label", ""), json.optString("url", null));
            }

            @Override
            public JSONObject toJson(Object value) throws JSONException {
                MenuItem item = (MenuItem) value;
                // putOpt leaves out a null url, which reads back as null; a null label makes put
                // drop the key, so it reads back as the empty string.
                return new JSONObject().put("label", item.label).putOpt("url", item.url);
            }
        };

        public final MappedSerializer serializer() {
            return SERIALIZER;
        }
    }
}
