/*
 * The toolbarNavigation section of the navigation config, kept as the JSON object that the config gives.
 */
package app.config;

import org.json.JSONObject;

public final class ToolbarNavigationHolder {
    public final JSONObject json;

    public ToolbarNavigationHolder(JSONObject json) {
        this.json = json;
    }
}
