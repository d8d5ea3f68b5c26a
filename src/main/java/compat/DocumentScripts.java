/*
 * Stand-in for the WebView's document-start scripts, which the host's WebView does not run by
 * itself: scripts are kept per WebView with their allowed origins, and scriptsFor gives those that
 * a page of the given URL gets before its own scripts.
 */
package compat;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import app.webview.WebViewUtils;
import scripts.ScriptHandle;

public final class DocumentScripts {
    private static final WeakHashMap<WebView, List<Object[]>> scripts = new WeakHashMap<>();

    public static synchronized ScriptHandle add(WebView webView, String script, Set origins) {
        List<Object[]> list = scripts.get(webView);
        if (list == null) scripts.put(webView, list = new ArrayList<>());
        list.add(new Object[]{script, origins});
        return new ScriptHandle(webView, script);
    }

    public static synchronized List<String> scriptsFor(WebView webView, String url) {
        List<String> result = new ArrayList<>();
        List<Object[]> list = scripts.get(webView);
        if (list == null || url == null) return result;
        String origin = WebViewUtils.originOf(url);
        for (Object[] entry : list) {
            if (((Set) entry[1]).contains(origin)) result.add((String) entry[0]);
        }
        return result;
    }
}
