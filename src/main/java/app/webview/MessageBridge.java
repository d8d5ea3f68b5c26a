/*
 * Exposes postMessage to page JavaScript and forwards each non-empty message to the owner's
 * activity on its UI thread, since JavascriptInterface calls arrive on a WebView background
 * thread.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import co.median.android.MainActivity;
import webview.ActivityTask;

public final class MessageBridge {
    public final MessageBridgeHost owner;

    public MessageBridge(MessageBridgeHost _owner) {
        this.owner = _owner;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        MainActivity activity = owner.activity;
        // Throws NullPointerException early when the owner has no activity.
        activity.getClass();

        if (!message.isEmpty()) {
            activity.runOnUiThread(new ActivityTask(activity, message, 0));
        }
    }
}
