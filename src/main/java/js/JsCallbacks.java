/*
 * Builds the JavaScript that calls a page's named callback with a bridge result.
 */
package js;

import org.json.JSONObject;

public final class JsCallbacks {
    public static String createCallback(String callback, JSONObject result) {
        return callback + "(" + (result == null ? "null" : result.toString()) + ");";
    }
}
