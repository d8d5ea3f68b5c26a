/*
 * Drives a fully set-up MainActivity under Robolectric, with PrintRecorder answering print calls,
 * and checks its effects through the WebView shadow. Covered are the initial load and user agent,
 * titles, bridge commands, postMessage, new windows with sessionStorage handoff, printing, the
 * overflow menu, a failed file load, dialog styling and the drawer's swipe and settle rules. Work
 * the activity posts shows up only after the main looper is idled.
 */
package co.median.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.InsetDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import app.webview.MessageBridge;
import app.webview.OverflowMenuListener;
import app.webview.PrintBridge;
import app.webview.WebViewUtils;
import compat.DocumentScripts;
import dialog.MaterialAlertDialogBuilder;
import drawer.DrawerParams;
import shape.ShapeDrawableBackground;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintRecorder.class)
public class MainActivityTest {
    private MainActivity activity;
    private ShadowWebView web;

    /**
     * Clears the static WebViewUtils.userAgent, which would otherwise keep a value from an earlier
     * test in the same JVM.
     */
    @Before
    public void start() throws Exception {
        WebViewUtils.userAgent = null;
        File config = File.createTempFile("config", ".json");
        // The config gives an initial URL, a user agent suffix, a title rule for URLs ending in
        // /next and a one-item sidebar menu.
        Files.writeString(config.toPath(), "{\"general\":{\"initialUrl\":\"https://app.median.dev/\",\"userAgentSuffix\":\"TestApp/2\",\"customUserAgent\":null},"
                + "\"navigation\":{\"navigationTitles\":{\"active\":true,\"titles\":[{\"regex\":\".*/next\",\"title\":\"Next\"}]},\"sidebarNavigation\":{\"menus\":[{\"name\":\"default\",\"active\":true,\"items\":[{\"label\":\"Home\",\"url\":\"https://app.median.dev/\"}]}]}}}");
        // The config path reaches the activity as the configFile extra, and setup takes it through
        // its lifecycle to resumed.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("configFile", config.getPath())).setup().get();
        web = Shadows.shadowOf(activity.webView);
    }

    /**
     * Idles the looper after routing because bridge results such as evaluated callbacks are posted
     * to the main thread.
     */
    private void route(String url) {
        activity.routeUrl(url);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startLoadsInitialUrlWithUserAgent() {
        assertEquals("https://app.median.dev/", web.getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getUserAgentString().endsWith(" TestApp/2"));
        web.getWebViewClient().onPageFinished(activity.webView, "https://app.median.dev/next");
        assertEquals("Next", activity.getTitle());
    }

    @Test
    public void customCommandEvaluatesCallback() {
        // The callback key names the function to call and is left out of its argument, so only a:b
        // is passed.
        route("median://nativebridge/custom?data=" + android.net.Uri.encode("{\"a\":\"b\",\"callback\":\"done\"}"));
        assertEquals("done({\"a\":\"b\"});", web.getLastEvaluatedJavascript());
    }

    @Test
    public void multiRunsBridgeUrlsInOrderAndSkipsOthers() {
        String first = "median://nativebridge/custom?data=" + android.net.Uri.encode("{\"callback\":\"one\"}");
        String second = "gonative://nativebridge/custom?data=" + android.net.Uri.encode("{\"callback\":\"two\"}");
        // Both median and gonative entries run, the https entry is neither run nor loaded, and the
        // last script evaluated comes from the second entry.
        String list = new org.json.JSONArray(List.of(first, "https://other.test/", second)).toString();
        route("median://nativebridge/multi?data=" + android.net.Uri.encode(list));
        assertEquals("two({});", web.getLastEvaluatedJavascript());
        assertEquals("https://app.median.dev/", web.getLastLoadedUrl());
    }

    @Test
    public void postMessageReachesActivity() {
        ((MessageBridge) web.getJavascriptInterface("median_postMessage")).postMessage("hello");
        // postMessage is posted to the main thread, so lastMessage is set only after the looper
        // idles.
        ShadowLooper.idleMainLooper();
        assertEquals("hello", activity.lastMessage);
    }

    @Test
    public void newWindowRestoresOpenersSessionStorage() {
        WebView.WebViewTransport transport = activity.webView.new WebViewTransport();
        // Runs when the message is sent with the new WebView in the transport, reporting a page
        // start at /next on it.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), () -> {
            WebView target = transport.getWebView();
            Shadows.shadowOf(target).getWebViewClient().onPageStarted(target, "https://app.median.dev/next", null);
        });
        message.obj = transport;
        activity.chromeClient.onCreateWindow(activity.webView, false, true, message);
        // Answers the sessionStorage read that onCreateWindow evaluated on the opener; the numeric
        // item n is expected to be dropped.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("{\"token\":\"abc\",\"n\":1}");
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // The new window is a separate MainActivity built from the started intent; it is not the
        // root and loads the URL reported through the transport.
        MainActivity window = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertFalse(window.windowInfo.root);
        assertEquals("https://app.median.dev/next", Shadows.shadowOf(window.webView).getLastLoadedUrl());
        List<String> scripts = DocumentScripts.scriptsFor(window.webView, "https://app.median.dev/next");
        // The first document script for that URL must end with a call carrying the opener's origin
        // and its string items.
        assertTrue(scripts.get(0).endsWith("({\"origin\":\"https:\\/\\/app.median.dev\",\"items\":{\"token\":\"abc\"}});"));
    }

    @Test
    public void printHandsWebViewToPrintManager() {
        ((PrintBridge) web.getJavascriptInterface("median_print")).print();
        ShadowLooper.idleMainLooper();
        // The job name is the page URL, as recorded by PrintRecorder.
        assertEquals("https://app.median.dev/", PrintRecorder.lastJobName);
    }

    @Test
    public void overflowTapsRunActionsAndDismiss() throws Exception {
        ArrayList items = new ArrayList();
        items.add(new JSONObject().put("system", "refresh"));
        items.add(new JSONObject().put("system", "search").put("url", "https://search.test/"));
        items.add(new JSONObject().put("system", " ").put("url", "https://help.test/"));
        activity.actionManager.showOverflowMenu(activity.webView, items);
        OverflowMenuListener listener = new OverflowMenuListener(items, activity.actionManager);
        // Position 0 (refresh) reloads once and dismisses the popup.
        listener.onItemClick(null, null, 0, 0);
        assertEquals(1, web.getReloadInvocations());
        assertFalse(activity.actionManager.overflowPopup.isShowing());
        // The search item leaves the initial URL as the last load, while the item whose system
        // value is blank loads its own URL.
        listener.onItemClick(null, null, 1, 1);
        assertEquals("https://app.median.dev/", web.getLastLoadedUrl());
        listener.onItemClick(null, null, 2, 2);
        assertEquals("https://help.test/", web.getLastLoadedUrl());
    }

    @Test
    public void failedFileLoadAnswersChooserWithNullOnce() {
        List<Object> answers = new ArrayList<>();
        // Two load failures after the chooser opens must give exactly one answer, and it must be
        // null.
        activity.chromeClient.onShowFileChooser(activity.webView, answers::add, null);
        activity.chromeClient.onLoadFailed(new java.io.IOException("failed"));
        activity.chromeClient.onLoadFailed(new java.io.IOException("again"));
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    @Test
    public void dialogHasInsetShapeBackground() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setMessage("Hi").show();
        InsetDrawable background = (InsetDrawable) android.app.Dialog.class.cast(org.robolectric.shadows.ShadowDialog.getLatestDialog()).getWindow().getDecorView().getBackground();
        assertTrue(background.getDrawable() instanceof ShapeDrawableBackground);
        // The fill color and left-to-right insets of 24 dp left and 16 dp right, rounded to
        // pixels, are checked; at density 2 they are 48 and 32.
        assertEquals(0xFFF3EDF7, builder.background.state.fillColor.getDefaultColor());
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(24 * density), builder.insets.left);
        assertEquals(Math.round(16 * density), builder.insets.right);
    }

    @Test
    public void rightToLeftSwapsDialogInsets() {
        android.content.res.Configuration rtl = new android.content.res.Configuration(activity.getResources().getConfiguration());
        rtl.setLayoutDirection(new java.util.Locale("ar"));
        // An Arabic layout direction with the app theme swaps the insets to 16 dp left and 24 dp
        // right.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(
                new android.view.ContextThemeWrapper(activity.createConfigurationContext(rtl), co.median.android.nmrdqre.R.style.AppTheme));
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(16 * density), builder.insets.left);
        assertEquals(Math.round(24 * density), builder.insets.right);
    }

    private float onScreen() {
        return ((DrawerParams) activity.sidebar.getLayoutParams()).onScreen;
    }

    @Test
    public void edgeSwipeOpensDrawer() {
        // Swipes from x=2 to x=600, which must open the drawer and make the sidebar visible.
        Start.swipe(activity, 600);
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.sidebar));
        assertEquals(View.VISIBLE, activity.sidebar.getVisibility());
    }

    @Test
    public void releaseSettlesByFlingOrHalf() {
        View sidebar = activity.sidebar;
        activity.drawerLayout.leftCallback.dragHelper.captureView(sidebar, 0);
        // A rightward velocity of 500 settles open; with no velocity, an offset of 0.4 settles
        // closed and 0.6 settles open.
        activity.drawerLayout.leftCallback.onViewReleased(sidebar, 500f, 0f);
        assertEquals(1f, onScreen(), 0f);
        activity.drawerLayout.leftCallback.dragHelper.captureView(sidebar, 0);
        activity.drawerLayout.setViewOffset(sidebar, 0.4f);
        activity.drawerLayout.leftCallback.onViewReleased(sidebar, 0f, 0f);
        assertEquals(0f, onScreen(), 0f);
        activity.drawerLayout.leftCallback.dragHelper.captureView(sidebar, 0);
        activity.drawerLayout.setViewOffset(sidebar, 0.6f);
        activity.drawerLayout.leftCallback.onViewReleased(sidebar, 0f, 0f);
        assertEquals(1f, onScreen(), 0f);
    }

    @Test
    public void lockedDrawerIsNotCaptured() {
        // Lock mode 1 on the left drawer must stop capture, so the swipe leaves nothing captured
        // and the sidebar fully off screen.
        activity.drawerLayout.setDrawerLockMode(1, Gravity.LEFT);
        Start.swipe(activity, 600);
        assertNull(activity.drawerLayout.leftCallback.dragHelper.capturedView);
        assertEquals(0f, onScreen(), 0f);
    }
}
