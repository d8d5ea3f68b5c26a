/*
 * What MessageBridge hands messages to: the activity of the app's WebView.
 */
package app.webview;

import co.median.android.MainActivity;

public final class MessageBridgeHost {
    public final MainActivity activity;

    public MessageBridgeHost(MainActivity activity) {
        this.activity = activity;
    }
}
