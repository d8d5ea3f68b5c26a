/*
 * Contract for a named bridge handler that processes one command and answers through a callback.
 */
package bridge;

import java.util.Map;

import webview.BridgeCallback;

public interface BridgeHandler {
    String getName();

    void handle(String command, Map params, Object requestContext, BridgeCallback resultCallback);
}
