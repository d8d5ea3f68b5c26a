/*
 * Routes URLs in two roles. As the nav index (built from the nav2 items) resolve(url) finds the
 * item whose patterns match the URL. As the bridge dispatcher, parseCommand(url) parses a
 * median:// or gonative:// URL into a BridgeCommand and dispatch(...) hands it to its handler in
 * HandlerRegistry.
 */
package bridge;

import android.net.Uri;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import nav.NavItem;
import nav.ResolvedNav;
import org.json.JSONObject;
import webview.BridgeCallback;

public final class UrlRouter {
    public final List navItems;

    public UrlRouter() {
        this(Collections.emptyList());
    }

    public UrlRouter(List navItems) {
        this.navItems = navItems;
    }

    /**
     * The first item with a pattern that matches the whole URL, else the default item, else an
     * empty result.
     */
    public final ResolvedNav resolve(String url) {
        NavItem found = null;
        for (Object candidate : navItems) {
            NavItem item = (NavItem) candidate;
            if (item.patterns != null && matchesAny(item.patterns, url)) {
                found = item;
                break;
            }
        }
        if (found == null) {
            for (Object candidate : navItems) {
                if (((NavItem) candidate).isDefault()) {
                    found = (NavItem) candidate;
                    break;
                }
            }
        }
        if (found == null || found.entry == null) {
            return new ResolvedNav(found == null ? null : found.id, null, null, null, null);
        }
        return new ResolvedNav(found.id, found.entry.header, found.entry.sidebar, found.entry.tabMenu, found.entry.options);
    }

    private static boolean matchesAny(List patterns, String url) {
        for (Object pattern : patterns) {
            try {
                if (Pattern.compile((String) pattern).matcher(url).matches()) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * median://handler/command?key=value: the host names the handler and the path is the command.
     * A query value that is a JSON object becomes a Map; other values stay strings.
     */
    public static BridgeCommand parseCommand(String url) {
        if (url == null || !(StringsKt.startsWith(url, "median://", true) || StringsKt.startsWith(url, "gonative://", true))) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null || host.isEmpty()) {
            return null;
        }
        LinkedHashMap params = new LinkedHashMap();
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            Object parsed = value;
            if (value != null && value.trim().startsWith("{")) {
                try {
                    parsed = toMap(new JSONObject(value));
                } catch (Exception e) {
                    parsed = value;
                }
            }
            params.put(name, parsed);
        }
        String path = uri.getPath();
        return new BridgeCommand(host, path == null ? "" : path, params);
    }

    private static LinkedHashMap toMap(JSONObject json) {
        LinkedHashMap map = new LinkedHashMap();
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            map.put(key, value instanceof JSONObject ? toMap((JSONObject) value) : value);
        }
        return map;
    }

    /**
     * Runs the command on the handler registered under its name; false when none is registered.
     */
    public final boolean dispatch(BridgeCommand command, Object host, BridgeCallback callback) {
        BridgeHandler handler = (BridgeHandler) HandlerRegistry.handlers.get(command.handlerName);
        if (handler == null) {
            return false;
        }
        handler.handle(command.command, command.params, host, callback);
        return true;
    }
}
