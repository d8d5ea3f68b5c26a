/*
 * Tests how WebAppConfig combines a navigation section with values saved in ConfigPreferences. It
 * checks link routing through findMatchRule, the nav menu flag, title overrides, reset
 * notification and the NavigationConfig serializer round trip. Each config is built under
 * Robolectric with real shared preferences, so values written by save before construction are the
 * saved values the config reads.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import nav.OverrideKind;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.ConfigPreferences;

@RunWith(RobolectricTestRunner.class)
public class WebAppConfigTest {
    /**
     * Wraps the navigation fragment into a whole app config and passes null as the third
     * constructor argument; the fragment itself must be valid JSON.
     */
    private static WebAppConfig config(String navigation) throws Exception {
        ConfigPreferences prefs = new ConfigPreferences(RuntimeEnvironment.getApplication());
        return new WebAppConfig(new AppConfig("{\"navigation\":" + navigation + "}"), prefs, null);
    }

    /**
     * Uses commit, which writes synchronously, so the value is stored before the next WebAppConfig
     * reads these preferences.
     */
    private static void save(String key, String value) {
        new ConfigPreferences(RuntimeEnvironment.getApplication()).sharedPreferences.edit().putString(key, value).commit();
    }

    @Test
    public void regexRulesDecideInternalOrExternal() throws Exception {
        // The regex is escaped twice, once for Java and once for JSON, so the rule sees
        // .*example\.com.*; a URL that no rule matches comes back internal.
        WebAppConfig config = config("{\"regexInternalExternal\":{\"active\":true,\"rules\":[{\"regex\":\".*example\\\\.com.*\",\"mode\":\"external\"}]}}");
        assertEquals("external", config.findMatchRule("https://example.com/a"));
        assertEquals("internal", config.findMatchRule("https://app.median.dev/"));
    }

    @Test
    public void savedJsLinkRulesComeBeforeDomainRules() throws Exception {
        // The saved rule and the domain rule match the same URL with opposite modes, so the
        // external result shows the saved JavaScript rules win.
        save("median_config_js_link_rules", "[{\"regex\":\".*example\\\\.com.*\",\"mode\":\"external\"}]");
        WebAppConfig config = config("{\"domainRules\":{\"active\":true,\"rules\":[{\"patterns\":[\"**example.com/**\"],\"mode\":\"internal\"}]}}");
        assertEquals("external", config.findMatchRule("https://example.com/a"));
    }

    @Test
    public void savedRegexRulesAreReadBack() throws Exception {
        save("median_config_regex_rules", "[{\"regex\":\"https://saved\\\\.test/.*\",\"mode\":\"external\"}]");
        assertEquals("external", config("{}").findMatchRule("https://saved.test/page"));
    }

    @Test
    public void savedShowMenuFlagAndNav2TitlesOverride() throws Exception {
        new ConfigPreferences(RuntimeEnvironment.getApplication()).sharedPreferences.edit().putBoolean("median_config_show_nav_menu", false).commit();
        // The saved false wins over an active default menu in the config.
        assertFalse(config("{\"sidebarNavigation\":{\"menus\":[{\"name\":\"default\",\"active\":true,\"items\":[]}]}}").showNavMenu);
        save("median_config_nav2_js_titles", "[{\"regex\":\".*\",\"title\":\"Saved\"}]");
        WebAppConfig config = config("{\"nav2\":{\"items\":[{\"id\":\"shop\",\"default\":true,\"header\":{\"titles\":{\"defaultTitle\":\"Shop\",\"titles\":[]}}}]}}");
        // Caches a titles override for the shop item before the item is read.
        config.updateCacheEntry(OverrideKind.TITLES, "shop", new ArrayList(List.of(new NavTitle(".*", "Override"))));
        config.getNavItem("shop");
        // With the override cached, the entry built for a URL has no default title, while the
        // stored item still reports Shop.
        assertNull(config.buildNavEntry("https://shop.test/").header.titles.defaultTitle);
        assertEquals("Shop", config.getNavItem("shop").entry.header.titles.defaultTitle);
    }

    @Test
    public void disabledReasonNotifiesListenersOnce() throws Exception {
        WebAppConfig config = config("{}");
        int[] resets = new int[1];
        config.listeners.add(new NavigationListener() {
            public void onLoad() {
            }

            public void onReset() {
                resets[0]++;
            }
        });
        // Setting the same reason twice must fire onReset once, and while disabled any URL routes
        // internal.
        config.setDisabledReason("offline");
        config.setDisabledReason("offline");
        assertEquals(1, resets[0]);
        assertEquals("internal", config.findMatchRule("https://anything.test/"));
    }

    @Test
    public void navigationConfigDecodesAndEncodes() {
        // Decoding must accept an unknown field; the encoded text must keep customUrlScheme and
        // drop both unknownField and redirects.
        NavigationConfig navigation = (NavigationConfig) ConfigJson.json.decode(
                "{\"swipeGestures\":true,\"unknownField\":1,\"redirects\":[],\"customUrlScheme\":\"app\","
                + "\"sidebarNavigation\":{\"menus\":[{\"name\":\"default\",\"active\":true,\"items\":[{\"label\":\"Home\",\"url\":\"https://a.test/\"}]}]}}", NavigationConfigSerializer.INSTANCE);
        assertTrue(navigation.swipeGestures);
        String encoded = ConfigJson.json.encode(NavigationConfigSerializer.INSTANCE, navigation);
        assertTrue(encoded, encoded.contains("\"customUrlScheme\":\"app\""));
        assertFalse(encoded, encoded.contains("unknownField"));
        assertFalse(encoded, encoded.contains("redirects"));
        // Menus must compare equal after decode, encode and decode again.
        assertEquals(navigation.sidebarNavigation.menus, ((NavigationConfig) ConfigJson.json.decode(encoded, NavigationConfigSerializer.INSTANCE)).sidebarNavigation.menus);
    }
}
