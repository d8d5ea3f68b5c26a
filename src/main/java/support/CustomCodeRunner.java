/*
 * Runs the page's "/custom" bridge command: the result holds the parameters that the page sent,
 * under their own names.
 */
package support;

import java.util.Map;

import org.json.JSONObject;

public final class CustomCodeRunner {
    public static JSONObject execute(Map params) throws Exception {
        JSONObject result = new JSONObject();
        for (Object entry : params.entrySet()) {
            Map.Entry item = (Map.Entry) entry;
            if (!"callback".equals(item.getKey())) {
                result.put((String) item.getKey(), item.getValue());
            }
        }
        return result;
    }
}
