/*
 * The app's one Activity. It reads the app config JSON from the file named by the "configFile"
 * extra, builds WebAppConfig with the saved ConfigPreferences, and shows the WebView inside the
 * drawer container, with the config's sidebar menu in the left drawer. The WebView gets the built
 * user agent, WebAppConfig's zoom, the postMessage and print bridges, and a client that routes
 * median:// and gonative:// URLs to the bridge dispatcher; then it loads WebAppConfig's initial URL,
 * or the "url" extra in a window that a page opened.
 */
package co.median.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;

import app.config.AppConfig;
import app.config.MenuItem;
import app.config.NavTitle;
import app.config.NavigationListener;
import app.config.WebAppConfig;
import app.webview.ActionManager;
import app.webview.FileChooserHandler;
import app.webview.MessageBridge;
import app.webview.MessageBridgeHost;
import app.webview.PrintBridge;
import app.webview.PrintHandler;
import app.webview.WebViewUtils;
import app.webview.WindowInfo;
import bridge.BridgeCommand;
import bridge.HandlerRegistry;
import bridge.NativeBridgeHandler;
import bridge.UrlRouter;
import compat.DocumentScripts;
import dialog.MaterialAlertDialogBuilder;
import drawer.DrawerContainer;
import drawer.DrawerParams;
import host.BridgeHost;
import prefs.ConfigPreferences;
import runtime.ConfigStore;
import webview.BridgeCallback;

/**
 * Hosts one WebView window. onCreate loads the config and overflow items, registers the
 * "nativebridge" handler, wires the WebView's clients and JavaScript bridges, builds the drawer
 * with its sidebar, and loads the first URL. routeUrl is the gate that WebView navigations, opened
 * windows, sidebar taps, postMessage and ActionManager go through before any plain load. It sends
 * bridge URLs to the dispatcher and external URLs to the system. onLoad and onReset refill the
 * sidebar and drawer lock from WebAppConfig.
 */
public class MainActivity extends Activity implements BridgeHost, BridgeCallback, NavigationListener {
    public WebView webView;
    public WebAppConfig webAppConfig;
    /**
     * Built with an empty nav list, so here it acts only as the bridge dispatcher.
     */
    public UrlRouter bridge;
    public DrawerContainer drawerLayout;
    public ListView sidebar;
    public ActionManager actionManager;
    public FileChooserHandler chromeClient;
    /**
     * Named "root" when the intent has no windowId, otherwise it takes the id that the opener
     * generated.
     */
    public WindowInfo windowInfo;
    /**
     * Holds the objects of the action config's "items" array, in array order, for the overflow
     * menu.
     */
    public final ArrayList overflowItems = new ArrayList();
    /**
     * Keeps only the latest non-bridge postMessage text, and each new message overwrites it.
     */
    public String lastMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig appConfig;
        // The "configFile" extra must name a readable file. A missing extra or unreadable file
        // throws, and the throw is rethrown as IllegalStateException, which ends onCreate.
        try (BufferedReader reader = new BufferedReader(new FileReader(getIntent().getStringExtra("configFile")))) {
            appConfig = new AppConfig(WebViewUtils.readAllText(reader));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the app config", e);
        }
        // Also stored in the process-wide ConfigStore singleton.
        ConfigStore.getInstance().setAppConfig(appConfig);
        webAppConfig = new WebAppConfig(appConfig, new ConfigPreferences(this), null);
        // Registers this activity so WebAppConfig can call its onLoad and onReset.
        webAppConfig.listeners.add(this);
        if (appConfig.navigation.actionConfig != null) {
            JSONArray items = appConfig.navigation.actionConfig.json.optJSONArray("items");
            // The loop condition checks items for null, so a config without "items" leaves the
            // list empty.
            for (int i = 0; items != null && i < items.length(); i++) overflowItems.add(items.optJSONObject(i));
        }

        bridge = new UrlRouter();
        HandlerRegistry.handlers.put("nativebridge", new NativeBridgeHandler(1, bridge));
        String windowId = getIntent().getStringExtra("windowId");
        // The third argument is true only for the window started without a windowId.
        windowInfo = new WindowInfo(this, windowId != null ? windowId : "root", windowId == null);
        actionManager = new ActionManager(this);

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(WebViewUtils.getUserAgent(this));
        // The zoom is the initial scale as a fraction.
        if (webAppConfig.webViewZoom != null) webView.setInitialScale(Math.round(webAppConfig.webViewZoom * 100));
        // Pages reach these objects as window.median_postMessage and window.median_print.
        webView.addJavascriptInterface(new MessageBridge(new MessageBridgeHost(this)), "median_postMessage");
        webView.addJavascriptInterface(new PrintBridge(new PrintHandler(this)), "median_print");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView's own load, as for bridge and external URLs,
                // and false lets it load.
                return routeUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                // At each page start, runs only the scripts registered for this WebView whose
                // origin set holds the page's origin.
                for (String script : DocumentScripts.scriptsFor(view, url)) view.evaluateJavascript(script, null);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                NavTitle title = webAppConfig.findNavTitle(url);
                // A config nav title with a non-null title wins, and otherwise the page's own
                // title is shown.
                setTitle(title != null && title.title != null ? title.title : view.getTitle());
            }
        });
        chromeClient = new FileChooserHandler() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The page's alert() stays blocked until result.confirm runs from the OK button.
                // Returning true tells the WebView the app shows the alert itself.
                new MaterialAlertDialogBuilder(MainActivity.this)
                        .setTitle(view.getTitle())
                        .setMessage(message)
                        .setPositiveButton(getString(android.R.string.ok), (dialog, which) -> result.confirm())
                        .show();
                return true;
            }

            /**
             * A window that the page opens is another MainActivity. It gets the opener's
             * sessionStorage, which it restores only for a page of the opener's origin.
             */
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Read before the asynchronous script call, so it is the URL of the opener page.
                String openerUrl = view.getUrl();
                // The callback receives the opener's sessionStorage as a JSON string of its
                // key-value pairs.
                view.evaluateJavascript("Object.assign({}, sessionStorage)", items -> {
                    // This WebView takes the new window only to learn its first URL. Its load is
                    // stopped at once, and the URL goes to routeUrl or to a new MainActivity.
                    WebView target = new WebView(MainActivity.this);
                    target.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageStarted(WebView ignored, String url, android.graphics.Bitmap favicon) {
                            target.stopLoading();
                            // The new activity reads the same config file and gets a fresh random
                            // windowId, so it is never root. It also gets the storage and opener
                            // URL combined by buildOriginStorageJson.
                            if (!routeUrl(url)) startActivity(new Intent(MainActivity.this, MainActivity.class)
                                    .putExtra("configFile", getIntent().getStringExtra("configFile"))
                                    .putExtra("windowId", UUID.randomUUID().toString())
                                    .putExtra("url", url)
                                    .putExtra("sessionStorage", WebViewUtils.buildOriginStorageJson(items, openerUrl)));
                        }
                    });
                    ((WebView.WebViewTransport) resultMsg.obj).setWebView(target);
                    // The transport must carry the target WebView before sendToTarget, or the
                    // window has no view to open in.
                    resultMsg.sendToTarget();
                });
                return true;
            }
        };
        webView.setWebChromeClient(chromeClient);
        // Takes the "sessionStorage" extra, which only the onCreateWindow path above sets.
        WebViewUtils.createSessionRestoreScript(webView, getIntent().getStringExtra("sessionStorage"));

        drawerLayout = new DrawerContainer(this);
        drawerLayout.addView(webView, new DrawerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY));
        sidebar = new ListView(this);
        sidebar.setBackgroundColor(0xFFFFFFFF);
        sidebar.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes sidebarMenus directly, which holds because onLoad builds the
            // adapter labels from the same list in the same order.
            String url = ((MenuItem) webAppConfig.sidebarMenus.get(position)).url;
            if (!routeUrl(url)) webView.loadUrl(url);
            // The drawer closes after every tap, whether the URL was routed or loaded.
            drawerLayout.closeDrawer(sidebar, true);
        });
        // Width is 280 dp in pixels, for example 280 * 2.0 density = 560 px, and Gravity.LEFT
        // makes it the left drawer.
        DrawerParams sidebarParams = new DrawerParams((int) (280 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT);
        drawerLayout.addView(sidebar, sidebarParams);
        sidebar.setVisibility(ListView.INVISIBLE);
        // Must run after sidebar and drawerLayout exist, since it sets the sidebar's adapter and
        // the drawer lock.
        onLoad();
        setContentView(drawerLayout);

        String url = getIntent().getStringExtra("url");
        // An opened window's "url" extra wins over the configured initial URL, and with neither
        // set nothing loads.
        if (url == null) url = webAppConfig.initialUrl;
        if (url != null) webView.loadUrl(url);
    }

    /** Bridge URLs go to the dispatcher; external URLs by the rules open outside the app. */
    public boolean routeUrl(String url) {
        // These prefix checks are case-sensitive, while parseCommand accepts any case. A bridge
        // URL is consumed even when it does not parse or no handler takes it.
        if (url.startsWith("median://") || url.startsWith("gonative://")) {
            BridgeCommand command = UrlRouter.parseCommand(url);
            if (command != null) bridge.dispatch(command, this, this);
            return true;
        }
        // A URL whose match rule is "external" goes to the system as an ACTION_VIEW intent instead
        // of the WebView.
        if ("external".equals(webAppConfig.findMatchRule(url))) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return false;
    }

    /** A page's postMessage: a bridge URL runs as one, any other text is kept as the last message. */
    public void handleMessage(String message) {
        if (message.startsWith("median://") || message.startsWith("gonative://")) routeUrl(message);
        else lastMessage = message;
    }

    @Override
    public void onLoad() {
        ArrayList<String> labels = new ArrayList<>();
        for (Object item : webAppConfig.sidebarMenus) labels.add(((MenuItem) item).label);
        sidebar.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        // Picks lock mode 0 for the left drawer when showNavMenu is set, otherwise 1, and
        // reapplies it on each reload.
        drawerLayout.setDrawerLockMode(webAppConfig.showNavMenu ? 0 : 1, Gravity.LEFT);
    }

    @Override
    public void onReset() {
        // A reset redoes exactly what a load does: sidebar labels and drawer lock.
        onLoad();
    }
}
