/*
 * Passed with each bridge command to the handler that runs it.
 */
package webview;

public interface BridgeCallback {
}
