/*
 * The maxWindows section of the navigation config, kept as the JSON object that the config gives.
 */
package app.config;

import org.json.JSONObject;

public final class HeightRule {
    public final JSONObject json;

    public HeightRule(JSONObject json) {
        this.json = json;
    }
}
