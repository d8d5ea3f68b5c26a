/*
 * The deepLinkDomains section of the navigation config, kept as the JSON object that the config gives.
 */
package app.config;

import org.json.JSONObject;

public final class RedirectSet {
    public final JSONObject json;

    public RedirectSet(JSONObject json) {
        this.json = json;
    }
}
