/*
 * The linkBehavior section of the navigation config, kept as the JSON object that the config gives.
 */
package app.config;

import org.json.JSONObject;

public final class LinkBehavior {
    public final JSONObject json;

    public LinkBehavior(JSONObject json) {
        this.json = json;
    }
}
