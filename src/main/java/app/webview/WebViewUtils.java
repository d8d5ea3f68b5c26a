/*
 * Gathers static helpers for the app's WebView layer, together with a set of abstract view-control
 * operations that subclasses implement. The shadow helpers walk a view's ancestors to keep an
 * ElevatedShapeDrawable's stored parent elevation current. parseUrlPattern turns an http(s) or
 * path pattern into a UrlRule with the help of splitPathSegments, and getUserAgent resolves the
 * user-agent string once and caches it in a shared volatile field. buildOriginStorageJson produces
 * JSON in the origin-and-items shape that createSessionRestoreScript later embeds in a
 * document-start script to refill sessionStorage. The remaining members are standalone parsers,
 * comparison helpers and error helpers.
 */
package app.webview;

import app.config.AppConfig;
import config.Errors;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.StringWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import base.UnsignedInt;
import base.UnsignedLong;
import compat.DocumentScripts;
import io.ktor.util.StringValues;
import io.ktor.utils.io.CoroutinesKt;
import io.ktor.utils.io.WriterJob;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import logging.AppLogger;
import mime.MimeType;
import parts.NamedPart;
import patterns.UrlPattern;
import resources.DrawableManager;
import rules.UrlRule;
import runtime.ConfigStore;
import scripts.ScriptHandle;
import shape.CutCorner;
import shape.ElevatedShapeDrawable;
import shape.RoundedCorner;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class WebViewUtils {

    public abstract void setScrollState(int state);

    public abstract void setFullscreen(boolean fullscreen);

    public abstract void reset();

    public abstract void setAnimationDuration(int duration);

    public abstract void setItemProgress(Object item, float progress);

    public abstract int getSlotCount();

    public abstract void setSwipeEnabled(boolean enabled);

    public abstract float getItemWeight(Object item);

    public abstract ViewPropertyAnimator animateView(View view, int value);

    public abstract void setOrientation(int orientation);

    public abstract int getChildMarginOffset(View view, ViewGroup.MarginLayoutParams margins);

    public abstract void applyTypeface(Typeface typeface, boolean bold);

    /**
     * Runs only when the drawable has an enabled elevation overlay; it sums the elevations of all
     * View ancestors and stores the sum on the drawable's state, so parents at 4 and 2 give 6.
     */
    public static void updateElevation(View view, ElevatedShapeDrawable background) {
        boolean hasShadowDirection = background.state.elevationOverlay != null && background.state.elevationOverlay.enabled;
        if (hasShadowDirection) {
            ViewParent parentView = view.getParent();
            float accumulatedElevation = 0f;
            // The walk ends at the first parent that is not a View, such as the hierarchy root, or
            // at once when the view is detached, which leaves 0.
            while (parentView instanceof View) {
                accumulatedElevation += ((View) parentView).getElevation();
                parentView = parentView.getParent();
            }
            // Invalidating only on a change avoids redrawing the shadow when no ancestor elevation
            // moved.
            if (background.state.parentAbsoluteElevation != accumulatedElevation) {
                background.state.parentAbsoluteElevation = accumulatedElevation;
                background.invalidateShadow();
            }
        }
    }

    /**
     * Backgrounds of any other type are ignored without error.
     */
    public static void setShadowRadius(ViewGroup view, float value) {
        Drawable background = view.getBackground();
        if (background instanceof ElevatedShapeDrawable) ((ElevatedShapeDrawable) background).setElevation(value);
    }

    /**
     * Call after the view is reparented or an ancestor's elevation changes, so the stored parent
     * elevation is recomputed; other background types are skipped.
     */
    public static void refreshElevation(ViewGroup view) {
        Drawable background = view.getBackground();
        if (background instanceof ElevatedShapeDrawable) {
            updateElevation(view, (ElevatedShapeDrawable) background);
        }
    }

    /**
     * Hands each header name with its whole value list to target, in the map's entry order; a key
     * that is not a String or a value that is not a List fails with ClassCastException.
     */
    public static void copyHeaders(StringValues source, Function2 target) {
        for (Map.Entry entry : source.entries()) {
            String key = (String) entry.getKey();
            List values = (List) entry.getValue();
            target.invoke(key, values);
        }
    }

    /**
     * Only kind 1 yields cut corners; 0 and every unknown kind fall back to rounded corners.
     */
    public static CornerStyle createStrategy(int kind) {
        switch (kind) {
            case 0: return new RoundedCorner();
            case 1: return new CutCorner();
            default: return new RoundedCorner();
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }

    public static UrlRule parseUrlPattern(String rawPattern) {
        if (rawPattern == null) return null;
        String urlPattern = StringsKt.trim(rawPattern).toString();

        if (urlPattern == null) return null;
        String literalPattern = StringsKt.substringBefore(urlPattern, '#', urlPattern); // Remove hash
        literalPattern = StringsKt.substringBefore(literalPattern, '?', literalPattern); // Remove query params

        String protocol;
        // Only a positive index counts, so a pattern that starts with "://" has no scheme and is
        // rejected below.
        int protocolIndex = StringsKt.indexOf(literalPattern, "://", 0, false);
        if (protocolIndex > 0) {
            protocol = literalPattern.substring(0, protocolIndex).toLowerCase(Locale.ROOT);
        } else protocol = null;

        String literalRegex;

        if (Intrinsics.areEqual(protocol, "http") || Intrinsics.areEqual(protocol, "https")) {
            // Dropping the scheme and "://" leaves the remainder starting at the host.
            literalRegex = literalPattern.substring(protocolIndex + "://".length());
        } else {
            // A bare host without a scheme, like "example.com/a", is rejected here.
            if (protocol == null && StringsKt.startsWith(literalPattern, "/", false)) { // path only
                literalRegex = literalPattern;
            } else return null;
        }

        int slashIndex = StringsKt.indexOf(literalRegex, '/', 0, false);
        String host;
        // For a path-only pattern the slash is at index 0, so the host becomes empty.
        if (slashIndex >= 0) host = literalRegex.substring(0, slashIndex); // strip path
        else host = literalRegex; // host only

        host = host.toLowerCase(Locale.ROOT); // host is case-insensitive
        if (StringsKt.contains(host, ':', false)) { // already has port
            host = protocol + "://" + host;
        }

        // Segments come from the whole pattern rather than from literalRegex, because
        // splitPathSegments strips the scheme and host itself.
        ArrayList segments = splitPathSegments(literalPattern);
        // "/" alone, with no segments and an empty host, produces a rule with no host pattern and
        // priority 0.
        if (segments.isEmpty()) {
            // host-only pattern, no pattern at all when the host is empty
            UrlPattern hostRegex = null;
            if (!host.isEmpty()) {
                hostRegex = new UrlPattern(host);
            }
            return new UrlRule(hostRegex, true, false, 0);
        }

        String exactHostPath = host + "/" + CollectionsKt.joinToString(segments, "/", "", "", -1, "...", null);
        String fullRegex = exactHostPath + "/**";
        // The priority equals the number of path segments, so "/a/b/c" gets 3.
        boolean simpleMatcher = host.isEmpty();
        int priority = segments.size();

        return new UrlRule(new UrlPattern(fullRegex), false, simpleMatcher, priority);
    }

    public static ArrayList splitPathSegments(String urlPattern) {
        String pathAndQuery = StringsKt.substringBefore(urlPattern, '#', urlPattern);
        pathAndQuery = StringsKt.substringBefore(pathAndQuery, '?', pathAndQuery);

        int schemePos = StringsKt.indexOf(pathAndQuery, "://", 0, false);
        if (schemePos >= 0) pathAndQuery = pathAndQuery.substring(schemePos + "://".length());

        int firstPathSlash = StringsKt.indexOf(pathAndQuery, '/', 0, false);
        if (schemePos >= 0) pathAndQuery = firstPathSlash < 0 ? "" : pathAndQuery.substring(firstPathSlash);

        Iterable splitResult = StringsKt.split(pathAndQuery, new char[]{'/'}, false, 0);
        ArrayList result = new ArrayList();

        for (Object item : splitResult) {
            if (((String) item).length() > 0) result.add(item);
        }
        return result;
    }

    /**
     * The type and subtype must match at the very start of input; otherwise Errors.invalidArgument
     * is called and null is returned. Parameters must then cover the rest of the string, one match
     * after another, or an IllegalArgumentException names the unparsable tail. The MimeType is
     * built from the unmodified input string.
     */
    public static MimeType parseContentType(String input) {
        Matcher typeMatcher = MimeType.TYPE_SUBTYPE.matcher(input);
        if (!typeMatcher.lookingAt()) {
            Errors.invalidArgument(input, "No subtype found for: \"");
            return null;
        }
        String type = typeMatcher.group(1);
        Locale root = Locale.US;
        String readType = type.toLowerCase(root);

        String subtype = typeMatcher.group(2).toLowerCase(root);

        ArrayList<String> parameterNamesAndValues = new ArrayList<>();
        Matcher parameterMatcher = MimeType.PARAMETER.matcher(input);
        // region plus lookingAt anchors each parameter match at s, so no characters can be skipped
        // between parameters.
        for (int s = typeMatcher.end(); s < input.length(); s = parameterMatcher.end()) {
            parameterMatcher.region(s, input.length());
            if (!parameterMatcher.lookingAt()) {
                throw new IllegalArgumentException(
                        ("Parameter is not formatted correctly: \"" + input.substring(s) + "\" for: \"" + input + '\"').toString()
                );
            }
            String parameterName = parameterMatcher.group(1);
            // A match whose name group took no part still moves s forward past it.
            if (parameterName == null) {
                continue;
            }
            String parameterValue = parameterMatcher.group(2);
            // When the second group did not take part, the value comes from the third group
            // instead.
            if (parameterValue == null) {
                parameterValue = parameterMatcher.group(3);
            } else if (StringsKt.startsWith(parameterValue, "'", false) && parameterValue.endsWith("'") && parameterValue.length() > 2) {
                parameterValue = parameterValue.substring(1, parameterValue.length() - 1);
            }
            parameterNamesAndValues.add(parameterName);
            parameterNamesAndValues.add(parameterValue);
        }
        return new MimeType(input);
    }

    public static CoroutineContext combineWith(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /**
     * Double-checked locking on the class, with the volatile field, computes the value once; later
     * calls return the cached string and ignore context. A non-empty customUserAgent is used
     * verbatim, else a non-empty fullUserAgent. Otherwise a suffix is appended to the WebView
     * default user agent after a space, so a default "Mozilla/5.0 ..." with suffix "App/2" gives
     * "Mozilla/5.0 ... App/2".
     */
    public static String getUserAgent(Context context) {
        if (userAgent == null) {
            synchronized (WebViewUtils.class) {
                if (userAgent == null) {
                    AppConfig settings = ConfigStore.getInstance().settings.appConfig;
                    String resolvedUserAgent = null;

                    // This local shadows the static field, which is written only through its
                    // qualified name at the end.
                    String userAgent = settings.customUserAgent;
                    if (userAgent == null || userAgent.length() <= 0) userAgent = null;
                    if (userAgent == null) {
                        userAgent = settings.fullUserAgent;
                        if (userAgent == null || userAgent.length() <= 0) {
                            userAgent = null;
                        }
                    }
                    if (!TextUtils.isEmpty(userAgent)) {
                        resolvedUserAgent = userAgent;
                    } else {
                        // The suffix is userAgentSuffix when it is non-empty, else
                        // defaultUserAgentSuffix.
                        String appBranding = settings.userAgentSuffix;
                        if (appBranding != null && appBranding.length() > 0) {
                            userAgent = appBranding;
                        } else {
                            userAgent = null;
                        }

                        if (userAgent == null) {
                            userAgent = settings.defaultUserAgentSuffix;
                        }

                        // A missing suffix, or this exact marker value, is replaced by the
                        // built-in suffix string.
                        if (userAgent == null || userAgent.equals("gonative")) {
                            userAgent = "GoNativeAndroid/1.0 gonative";
                        }

                        String defaultUA = WebSettings.getDefaultUserAgent(context);
                        // An empty suffix yields the default user agent alone, without a trailing
                        // space.
                        if (!TextUtils.isEmpty(userAgent)) {
                            resolvedUserAgent = defaultUA + " " + userAgent;
                        } else {
                            resolvedUserAgent = defaultUA;
                        }
                    }

                    WebViewUtils.userAgent = resolvedUserAgent;
                }
            }
        }
        return WebViewUtils.userAgent;
    }

    /**
     * Returns null when no snapshot is given, when the document-start-script feature is
     * unsupported, or when the snapshot does not parse as a JSON object with an "origin" key. The
     * raw snapshot is inserted as the literal argument of the script. That script runs only in the
     * top frame and only when the page origin equals the saved origin; it copies each saved item
     * into sessionStorage and ignores items that fail to store.
     */
    public static ScriptHandle createSessionRestoreScript(WebView webView, String existingSnapshotJson) {
        if (existingSnapshotJson == null || !CornerStyle.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
            return null;
        }

        try {
            JSONObject snapshotJson = new JSONObject(existingSnapshotJson);
            String snapshotOrigin = snapshotJson.getString("origin");
            String script = "(function (saved) {\n" +
                    "  if (window !== window.top) return;\n" +
                    "  if (!saved || !saved.items || location.origin !== saved.origin) return;\n" +
                    "  Object.keys(saved.items).forEach(function (key) {\n" +
                    "    try { sessionStorage.setItem(key, saved.items[key]); } catch (e) {}\n" +
                    "  });\n" +
                    "})(" + existingSnapshotJson + ");";

            // The snapshot's origin is passed as the single allowed-origin rule for this
            // registration.
            return DocumentScripts.add(webView, script, Collections.singleton(snapshotOrigin));
        } catch (Exception e) {
            // Any parse or registration failure is logged and treated as no restore.
            AppLogger.getInstance().error("SessionStorageHandover", "sessionStorage restore not installed", e);
            return null;
        }
    }

    /**
     * Collections.singletonList returns a fixed-size immutable list, so callers cannot add to it
     * or change it.
     */
    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * Returns EmptyCoroutineContext when the element's key equals key; otherwise returns
     * the element unchanged.
     */
    public static CoroutineContext findEntryByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Returns the element only when its key equals key, else null.
     */
    public static CoroutineContext.Element firstMatchingKey(CoroutineContext.Element entry, CoroutineContext.Key key) {
        return Intrinsics.areEqual(entry.getKey(), key) ? entry : null;
    }

    /**
     * Parses a base-10 unsigned 32-bit value held in an int. Returns null for an empty string, a
     * lone "+", a leading character below '0' other than "+", any non-digit, or overflow. Example:
     * "4294967295" returns the bit pattern of -1, and "4294967296" returns null. Character.digit
     * also accepts non-ASCII Unicode digits.
     */
    public static final UnsignedInt parseUnsignedInt(String string) {
        CharsKt.checkRadix(10);
        int length = string.length();
        if (length == 0) {
            return null;
        } else {
            int start = 0;
            // limit briefly holds the comparison of the first character with '0'; a negative
            // result means a sign or some other low character.
            int limit = Intrinsics.compare(string.charAt(0), '0');
            int limitChar;
            if (limit < 0) {
                if (length == 1 || string.charAt(0) != '+') {
                    return null;
                }

                limitChar = 1;
                limit = 119304647;
            } else {
                limit = 119304647;
                limitChar = start;
            }

            for (int e = limitChar; e < length; ++e) {
                int digit = Character.digit(string.charAt(e), 10);
                if (digit < 0) {
                    return null;
                }

                // The first threshold is only a quick check. The first time the value exceeds it,
                // limit becomes the exact bound 4294967295 / 10 = 429496729, and exceeding that
                // too means the next multiply would overflow.
                if (Integer.compareUnsigned(start, limit) > 0) {
                    if (limit != 119304647) {
                        return null;
                    }

                    limit = Integer.divideUnsigned(-1, 10);
                    if (Integer.compareUnsigned(start, limit) > 0) {
                        return null;
                    }
                }

                // Adding the digit can still wrap. With start 429496729 the scaled value is
                // 4294967290, and digit 6 wraps to 0, which compares below scaled and returns
                // null; digit 5 gives 4294967295.
                int scaled = start * 10;
                start = digit + scaled;
                if (Integer.compareUnsigned(start, scaled) < 0) {
                    return null;
                }
            }

            return new UnsignedInt(start);
        }
    }

    /**
     * The 64-bit counterpart of parseUnsignedInt, with the same rules for signs, empty input,
     * digits and overflow. The largest accepted input is "18446744073709551615", and the exact
     * bound after the first threshold is 18446744073709551615 / 10 = 1844674407370955161.
     */
    public static final UnsignedLong parseUnsignedLong(String string) {
        // Throws NullPointerException on null input before any parsing.
        string.getClass();
        CharsKt.checkRadix(10);
        int length = string.length();
        if (length == 0) {
            return null;
        } else {
            char firstChar = string.charAt(0);
            long radix = 10L;
            long result = 0L;
            long limit = 512409557603043100L;
            int startIndex;
            if (Intrinsics.compare(firstChar, '0') < 0) {
                if (length == 1 || firstChar != '+') {
                    return null;
                }

                startIndex = 1;
            } else {
                startIndex = 0;
            }

            for (int e = startIndex; e < length; ++e) {
                int digit = Character.digit(string.charAt(e), 10);
                if (digit < 0) {
                    return null;
                }

                if (Long.compareUnsigned(result, limit) > 0) {
                    if (limit != 512409557603043100L) {
                        return null;
                    }

                    limit = Long.divideUnsigned(-1L, radix);
                    if (Long.compareUnsigned(result, limit) > 0) {
                        return null;
                    }
                }

                long scaled = result * radix;
                // The mask widens the digit as an unsigned value; a sum lower than scaled means
                // the addition wrapped past 2^64 - 1.
                result = ((long) digit & 4294967295L) + scaled;
                if (Long.compareUnsigned(result, scaled) < 0) {
                    return null;
                }
            }

            return new UnsignedLong(result);
        }
    }

    /**
     * Copies the reader in 8192-character chunks until read returns -1, so an empty reader gives
     * ""; the reader is left open for the caller to close.
     */
    public static final String readAllText(BufferedReader reader) throws IOException {
        StringWriter out = new StringWriter();
        char[] buffer = new char[8192];
        int read = reader.read(buffer);

        while (read >= 0) {
            out.write(buffer, 0, read);
            read = reader.read(buffer);
        }

        String text = out.toString();
        return text;
    }

    /**
     * Identical references, including two nulls, compare equal, and null sorts before any non-null
     * value: (null, "a") gives -1 and ("a", null) gives 1.
     */
    public static int nullSafeCompare(Comparable c1, Comparable c2) {
        return c1 == c2 ? 0 : (c1 == null ? -1 : (c2 == null ? 1 : c1.compareTo(c2)));
    }

    /**
     * Fails fast with NullPointerException on a null scope or ctx, then launches block in scope
     * with ctx as the writer of a new channel with autoFlush; returns the job with its channel.
     */
    public static final WriterJob createWriterChannel(CoroutineScope scope, CoroutineContext ctx, boolean autoFlush, Function2 block) {
        scope.getClass();
        ctx.getClass();
        return CoroutinesKt.writer(scope, ctx, autoFlush, block);
    }

    public static final void throwDiscardWriteError(int count, int written) {
        // sneakyThrow throws by itself, so this throw only satisfies the compiler. Callers receive
        // the checked EOFException without a declaration, with a message such as "Unable to
        // discard 10 bytes: only 4 available for writing".
        throw sneakyThrow(new EOFException("Unable to discard " + count + " bytes: only " + written + " available for writing"));
    }

    public static final void throwDiscardReadError(int count, int read) {
        // Same as the write case, worded for reading.
        throw sneakyThrow(new EOFException("Unable to discard " + count + " bytes: only " + read + " available for reading"));
    }

    public static final void addTrimmedPart(Lazy path, String stringStart, int stringEnd, int stringPattern, String normalizedStringPattern) {
        // The text from stringEnd inclusive to stringPattern exclusive is trimmed; both indexes
        // must lie within stringStart, or substring throws.
        String parts = StringsKt.trim(stringStart.substring(stringEnd, stringPattern)).toString();
        // Blank slices add nothing, and the list inside path is fetched only when a part is added.
        if (parts.length() != 0) {
            ((ArrayList) path.getValue()).add(new NamedPart(parts, normalizedStringPattern));
        }
    }

    /**
     * The lower-case scheme://host of an http(s) URL, with its port only when it is not the
     * scheme's default; null for other URLs or ones that do not parse.
     */
    public static String originOf(String currentOrigin) {
        String origin = null;
        if (currentOrigin != null) {
            try {
                URI uri = new URI(currentOrigin);
                String scheme = "";
                if (uri.getScheme() != null) {
                    scheme = uri.getScheme().toLowerCase(Locale.ROOT);
                }
                String host = uri.getHost();
                if (host != null && (scheme.equals("http") || scheme.equals("https"))) {
                    int defaultPort = scheme.equals("https") ? 443 : 80;
                    boolean hasExplicitPort = uri.getPort() != -1 && uri.getPort() != defaultPort;

                    origin = scheme + "://"
                            + host.toLowerCase(Locale.ROOT)
                            + (hasExplicitPort ? ":" + uri.getPort() : "");
                }
            } catch (Exception ignored) {
            }
        }
        return origin;
    }

    public static String buildOriginStorageJson(String itemsJson, String currentOrigin) {
        String origin = originOf(currentOrigin);

        if (origin == null || itemsJson == null) return null;

        try {
            JSONTokener tokener = new JSONTokener(itemsJson);
            Object parsed = tokener.nextValue();
            // Text left after the first value, or a first value that is not an object, rejects the
            // whole input.
            if (!(parsed instanceof JSONObject) || tokener.more()) {
                return null;
            }

            JSONObject source = (JSONObject) parsed;
            JSONObject items = new JSONObject();
            for (Iterator<String> it = source.keys(); it.hasNext(); ) {
                String key = it.next();
                Object value = source.get(key);
                // Numbers, booleans, nested objects and nulls are dropped, since sessionStorage
                // holds only strings.
                if (value instanceof String) {
                    items.put(key, value);
                }
            }

            return new JSONObject()
                    .put("origin", origin)
                    .put("items", items)
                    .toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Written only inside the synchronized block of getUserAgent; volatile makes the unlocked
     * first read there see a fully published value.
     */
    public static volatile String userAgent;

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
