/*
 * The sidebar of a nav2 entry: whether it shows and the menu items it lists. Its serializer reads
 * {"enabled": bool, "items": [{"label", "url"}]}, the form saved under median_config_nav2_js_sidebar.
 */
package nav;

import app.config.MenuItem;
import java.util.List;
import kotlinx.serialization.KSerializer;
import org.json.JSONException;
import org.json.JSONObject;
import serialization.MappedSerializer;

public final class SidebarState {
    public static final Companion Companion = new Companion();
    public final boolean enabled;
    public final List items;

    public SidebarState(boolean enabled, List items) {
        this.enabled = enabled;
        this.items = items;
    }

    /**
     * Bit 1 keeps the current enabled flag and bit 2 the current items; a clear bit takes the
     * passed value.
     */
    public static SidebarState copyWith(SidebarState state, Boolean enabled, List items, int mask) {
        return new SidebarState((mask & 1) != 0 ? state.enabled : enabled, (mask & 2) != 0 ? state.items : items);
    }

    public static final class Companion {
        private static final MappedSerializer SERIALIZER = new MappedSerializer() {
            @Override
            public Object fromJson(JSONObject json) throws JSONException {
                return new SidebarState(json.optBoolean("enabled", true), MenuItem.Companion.serializer().listFromJson(json, "items"));
            }

            @Override
            public JSONObject toJson(Object value) throws JSONException {
                SidebarState state = (SidebarState) value;
                return new JSONObject().put("enabled", state.enabled).put("items", MenuItem.Companion.serializer().listToJson(state.items));
            }
        };

        public final KSerializer serializer() {
            return SERIALIZER;
        }
    }
}
