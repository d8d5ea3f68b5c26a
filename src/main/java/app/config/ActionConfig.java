/*
 * The actionConfig section of the navigation config, kept as the JSON object that the config gives.
 */
package app.config;

import org.json.JSONObject;

public final class ActionConfig {
    public final JSONObject json;

    public ActionConfig(JSONObject json) {
        this.json = json;
    }
}
