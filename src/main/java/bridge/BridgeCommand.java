/*
 * One parsed bridge URL: the handler name (the URL's host), the command (its path) and the query
 * parameters, where a value holding a JSON object becomes a map.
 */
package bridge;

import java.util.Map;

public final class BridgeCommand {
    public final String handlerName;
    public final String command;
    public final Map params;

    public BridgeCommand(String handlerName, String command, Map params) {
        this.handlerName = handlerName;
        this.command = command;
        this.params = params;
    }
}
