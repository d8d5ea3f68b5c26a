/*
 * The options of a nav2 entry, kept as the config gives them.
 */
package nav;

import org.json.JSONObject;

public final class EntryOptions {
    public final JSONObject json;

    public EntryOptions(JSONObject json) {
        this.json = json;
    }
}
