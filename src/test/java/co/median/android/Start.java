/*
 * The start: runs MainActivity in Robolectric with the config JSON file of the "config" system
 * property, reads commands from standard input, hands each to the activity as Android would, and
 * prints what the app did. Commands:
 *   open URL | median://... | gonative://...   a link the page follows
 *   message TEXT      the page calls postMessage
 *   print             the page calls print
 *   menu INDEX        a tap on the overflow menu's item
 *   swipe | drawer    an edge swipe on the drawer, or opening it
 *   dialog TEXT       the page calls alert
 *   file-failed       the page's file chooser, then a failed file load
 *   window URL ITEMS  the page opens URL in a new window; ITEMS is its sessionStorage as JSON.
 *                     Later commands go to the new window.
 */
package co.median.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Objects;

import app.webview.MessageBridge;
import app.webview.PrintBridge;
import drawer.DrawerParams;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintRecorder.class)
public class Start {
    /**
     * Runs this class's one test through JUnit so Robolectric builds the Android environment,
     * prints each failure's stack trace and exits 0 on success, 1 otherwise.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void say(String line) {
        System.out.println(line);
    }

    @Test
    public void run() throws Exception {
        // The config file path comes from the config system property, passed as the configFile
        // extra MainActivity reads.
        Intent intent = new Intent().putExtra("configFile", System.getProperty("config"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        WebView webView = activity.webView;
        ShadowWebView shadow = Shadows.shadowOf(webView);
        say("user agent: " + webView.getSettings().getUserAgentString());
        // Last printed URL and script; a line is printed only when the shadow's value changes, so
        // a command with no new effect prints nothing here.
        String lastUrl = null;
        String lastScript = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Starting with an empty line makes one pass before any input, so the initial load and
        // title print first; the loop ends at end of input.
        for (String line = ""; line != null; line = in.readLine()) {
            if (!line.isBlank()) handle(activity, line.trim());
            // Idling runs what the command posted, so the loads, scripts and started activities it
            // caused are visible below.
            ShadowLooper.idleMainLooper();
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            // A started MainActivity is a new window: it replaces the current one for later
            // commands, and lastUrl is cleared so its first load prints.
            if (started != null && started.getComponent() != null && started.getComponent().getClassName().equals(MainActivity.class.getName())) {
                activity = Robolectric.buildActivity(MainActivity.class, started).setup().get();
                webView = activity.webView;
                shadow = Shadows.shadowOf(webView);
                lastUrl = null;
                say("new window: " + activity.windowInfo.toString().replace('\n', ' '));
            } else if (started != null) {
                // For other intents, a wrapped EXTRA_INTENT is printed with its EXTRA_TEXT, else
                // the started intent itself.
                Intent shown = started.getParcelableExtra(Intent.EXTRA_INTENT);
                say("started: " + (shown != null ? shown + " " + shown.getStringExtra(Intent.EXTRA_TEXT) : started));
            }
            if (!Objects.equals(lastUrl, shadow.getLastLoadedUrl())) {
                lastUrl = shadow.getLastLoadedUrl();
                say("loaded: " + lastUrl);
                WebViewClient client = shadow.getWebViewClient();
                // The shadow records loads without calling the client, so page start and finish
                // are reported here to let the activity set its title.
                client.onPageStarted(webView, lastUrl, (Bitmap) null);
                client.onPageFinished(webView, lastUrl);
                say("title: " + activity.getTitle());
            }
            if (!Objects.equals(lastScript, shadow.getLastEvaluatedJavascript())) {
                lastScript = shadow.getLastEvaluatedJavascript();
                say("evaluated: " + lastScript);
            }
        }
    }

    private void handle(MainActivity activity, String line) throws Exception {
        WebView webView = activity.webView;
        ShadowWebView shadow = Shadows.shadowOf(webView);
        // Takes the first word; rest is what follows the first space, or empty when there is none.
        String word = line.split(" ", 2)[0];
        String rest = line.length() > word.length() ? line.substring(word.length() + 1) : "";
        // A bare bridge URL is handled as open with that URL.
        if (word.startsWith("median://") || word.startsWith("gonative://")) {
            rest = word;
            word = "open";
        }
        switch (word) {
            case "open":
                // As WebView would, the URL is loaded only when the client does not take it over.
                if (!shadow.getWebViewClient().shouldOverrideUrlLoading(webView, rest)) webView.loadUrl(rest);
                break;
            case "message":
                ((MessageBridge) shadow.getJavascriptInterface("median_postMessage")).postMessage(rest);
                ShadowLooper.idleMainLooper();
                say("message: " + activity.lastMessage);
                break;
            case "print":
                ((PrintBridge) shadow.getJavascriptInterface("median_print")).print();
                ShadowLooper.idleMainLooper();
                say("print job: " + PrintRecorder.lastJobName + " " + PrintRecorder.lastAdapter);
                break;
            case "menu":
                // Shows the activity's own overflow items and clicks the given position; a
                // non-numeric INDEX throws NumberFormatException.
                ListView list = activity.actionManager.showOverflowMenu(webView, activity.overflowItems);
                int index = Integer.parseInt(rest);
                list.performItemClick(null, index, index);
                say("reloads: " + shadow.getReloadInvocations());
                say("overflow shown: " + activity.actionManager.overflowPopup.isShowing());
                break;
            case "swipe":
                swipe(activity, 600);
                break;
            case "drawer":
                activity.drawerLayout.openDrawer(activity.sidebar, true);
                say("drawer open: " + activity.drawerLayout.isDrawerOpen(activity.sidebar));
                break;
            case "dialog":
                activity.chromeClient.onJsAlert(webView, webView.getUrl(), rest, new JsResult(null));
                android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                say("dialog: " + Shadows.shadowOf(dialog).getTitle() + " / " + Shadows.shadowOf(dialog).getMessage() + " shown " + dialog.isShowing());
                break;
            case "file-failed":
                // The chooser's answer is printed by its callback, and the load failure that
                // follows is what makes the activity answer.
                activity.chromeClient.onShowFileChooser(webView, value -> say("file chooser answered: " + value), null);
                activity.chromeClient.onLoadFailed(new java.io.IOException("file load failed"));
                break;
            case "window":
                // ITEMS is optional; without it an empty sessionStorage object {} is supplied.
                String[] words = rest.split(" ", 2);
                WebView.WebViewTransport transport = webView.new WebViewTransport();
                // Runs when the new WebView comes back through the transport, loading URL in it
                // and reporting its page start.
                Message message = Message.obtain(new Handler(Looper.getMainLooper()), () -> {
                    WebView target = transport.getWebView();
                    target.loadUrl(words[0]);
                    Shadows.shadowOf(target).getWebViewClient().onPageStarted(target, words[0], null);
                });
                message.obj = transport;
                activity.chromeClient.onCreateWindow(webView, false, true, message);
                // Answers the sessionStorage read that onCreateWindow evaluated on the opener.
                shadow.getLastEvaluatedJavascriptCallback().onReceiveValue(words.length > 1 ? words[1] : "{}");
                break;
            default:
                say("unknown command: " + line);
        }
    }

    /** An edge swipe from the left edge to x, as touch events on the drawer container. */
    public static void swipe(MainActivity activity, float x) {
        // Every event shares this down time, which ties them into one gesture.
        long time = SystemClock.uptimeMillis();
        activity.drawerLayout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 2, 300, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves 20 ms apart at y=300 step linearly from x=2 toward x; for x=600, step 5 is
            // at 2+598*5/10 = 301.
            activity.drawerLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, 2 + (x - 2) * step / 10, 300, 0));
        }
        activity.drawerLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, 300, 0));
        // Reports the state read straight after the up event.
        say("drawer open: " + activity.drawerLayout.isDrawerOpen(activity.sidebar) + ", on screen "
                + ((DrawerParams) activity.sidebar.getLayoutParams()).onScreen);
    }
}
