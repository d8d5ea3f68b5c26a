/*
 * The the navigation levels sections section of the navigation config, kept as the JSON object that the config gives.
 */
package app.config;

import org.json.JSONObject;

public final class NavigationLevels {
    public final JSONObject json;

    public NavigationLevels(JSONObject json) {
        this.json = json;
    }
}
