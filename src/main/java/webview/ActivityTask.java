/*
 * Work posted to the activity's UI thread: type 0 hands a postMessage text to the activity, type 1
 * evaluates a JavaScript command in its WebView.
 */
package webview;

import co.median.android.MainActivity;

public final class ActivityTask implements Runnable {
    public final MainActivity activity;
    public final String text;
    public final int type;

    public ActivityTask(MainActivity activity, String text, int type) {
        this.activity = activity;
        this.text = text;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 0) {
            activity.handleMessage(text);
        } else {
            activity.webView.evaluateJavascript(text, null);
        }
    }
}
