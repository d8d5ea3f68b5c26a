/*
 * The newWindowRules section of the navigation config, kept as the JSON object that the config gives.
 */
package app.config;

import org.json.JSONObject;

public final class NewWindowRules {
    public final JSONObject json;

    public NewWindowRules(JSONObject json) {
        this.json = json;
    }
}
