/*
 * The defaultStyles section of the navigation config, kept as the JSON object that the config gives.
 */
package styles;

import org.json.JSONObject;

public final class DefaultStyles {
    public final JSONObject json;

    public DefaultStyles(JSONObject json) {
        this.json = json;
    }
}
