/*
 * Tests the parsing helpers of WebViewUtils at their edges: URL patterns, content types, unsigned
 * 32- and 64-bit numbers, and the per-origin sessionStorage snapshot with its restore script.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import compat.DocumentScripts;
import rules.UrlRule;

@RunWith(RobolectricTestRunner.class)
public class WebViewUtilsTest {
    @Test
    public void urlPatternsForHostsAndPaths() {
        // A full URL yields priority 2 and a pattern that matches the lowercased host with a
        // deeper path and no scheme or query.
        UrlRule rule = WebViewUtils.parseUrlPattern("https://Example.com/a/b?q=1");
        assertEquals(2, rule.priority);
        assertTrue(rule.pattern.matches("example.com/a/b/c"));
        assertFalse(rule.simpleMatcher);
        UrlRule hostOnly = WebViewUtils.parseUrlPattern("http://example.com");
        assertTrue(hostOnly.hostOnly);
        // A bare path gives a simple matcher that matches paths below it.
        UrlRule path = WebViewUtils.parseUrlPattern("/shop/cart");
        assertTrue(path.simpleMatcher);
        assertTrue(path.pattern.matches("/shop/cart/1"));
        // A string with no scheme and an ftp URL both give null.
        assertNull(WebViewUtils.parseUrlPattern("example.com/a"));
        assertNull(WebViewUtils.parseUrlPattern("ftp://example.com/a"));
    }

    @Test
    public void contentTypesWithParametersAndMalformed() {
        assertEquals("text/html; charset=\"utf-8\"", WebViewUtils.parseContentType("text/html; charset=\"utf-8\"").toString());
        // A type with no slash, or a parameter with an empty name, throws.
        assertThrows(IllegalArgumentException.class, () -> WebViewUtils.parseContentType("text"));
        assertThrows(IllegalArgumentException.class, () -> WebViewUtils.parseContentType("text/html; =bad"));
    }

    @Test
    public void unsignedParsingAtTheEdges() {
        // Results hold the raw bits in a signed field, so 2^32-1 reads back as -1; a leading plus
        // is accepted, while overflow, a lone plus, a minus and a trailing letter give null.
        assertEquals(-1, WebViewUtils.parseUnsignedInt("4294967295").data);
        assertEquals(7, WebViewUtils.parseUnsignedInt("+7").data);
        assertNull(WebViewUtils.parseUnsignedInt("4294967296"));
        assertNull(WebViewUtils.parseUnsignedInt("+"));
        assertNull(WebViewUtils.parseUnsignedInt("-1"));
        assertNull(WebViewUtils.parseUnsignedInt("1a"));
        assertEquals(-1L, WebViewUtils.parseUnsignedLong("18446744073709551615").data);
        assertNull(WebViewUtils.parseUnsignedLong("18446744073709551616"));
        // An empty string gives null.
        assertNull(WebViewUtils.parseUnsignedLong(""));
    }

    @Test
    public void sessionRestoreScriptOnlyForMatchingOrigin() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The origin loses its uppercase and default port 443 and path, and only string items are
        // kept, so n:1 is dropped.
        String snapshot = WebViewUtils.buildOriginStorageJson("{\"k\":\"v\",\"n\":1}", "https://App.test:443/page");
        assertEquals("https://app.test", new org.json.JSONObject(snapshot).optString("origin"));
        assertEquals("{\"k\":\"v\"}", new org.json.JSONObject(snapshot).optJSONObject("items").toString());
        assertTrue(WebViewUtils.createSessionRestoreScript(webView, snapshot) != null);
        // The restore script is registered for the snapshot's origin only: a later page there gets
        // one script, another origin none.
        assertEquals(1, DocumentScripts.scriptsFor(webView, "https://app.test/next").size());
        assertEquals(0, DocumentScripts.scriptsFor(webView, "https://other.test/").size());
        // Text that is not JSON yields no script.
        assertNull(WebViewUtils.createSessionRestoreScript(webView, "not json"));
    }
}
