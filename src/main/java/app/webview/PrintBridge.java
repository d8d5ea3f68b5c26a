/*
 * Lets page JavaScript request printing; because the call arrives off the UI thread, the handler
 * is passed in a task posted to the host activity's UI thread.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import co.median.android.MainActivity;

public final class PrintBridge {
    public final PrintHandler owner;

    public PrintBridge(PrintHandler _owner) {
        this.owner = _owner;
    }

    @JavascriptInterface
    public final void print() {
        PrintHandler handler = this.owner;
        ((MainActivity) handler.host).runOnUiThread(new webview.PostedTask(15, handler));
    }
}
