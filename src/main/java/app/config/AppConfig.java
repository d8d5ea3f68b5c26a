/*
 * The app config, read from its JSON: general (initialUrl and the user agent settings),
 * navigation (through NavigationConfigSerializer, plus the pattern rules, domain rules and nav2
 * items), styling and permissions.
 */
package app.config;

import java.util.ArrayList;
import java.util.List;
import nav.EntryOptions;
import nav.HeaderConfig;
import nav.NavEntry;
import nav.NavItem;
import nav.SidebarState;
import nav.TabItem;
import nav.TabMenu;
import nav.TitlesConfig;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor builds everything in one pass and sets every field once; only the navigation
 * object's rule fields are filled in after that object is decoded.
 */
public final class AppConfig {
    public final General general;
    public final NavigationConfig navigation;
    public final StylingConfig styling;
    public final PermissionsConfig permissions;
    public final String customUserAgent;
    public final String fullUserAgent;
    public final String userAgentSuffix;
    public final String defaultUserAgentSuffix;

    public static final class General {
        public final String initialUrl;

        public General(String initialUrl) {
            this.initialUrl = initialUrl;
        }
    }

    /**
     * An absent section becomes an empty object or null, so its defaults apply. Malformed text, or
     * a rules or items element that is not an object, raises JSONException.
     */
    public AppConfig(String jsonText) throws JSONException {
        JSONObject json = new JSONObject(jsonText);
        JSONObject general = json.optJSONObject("general");
        if (general == null) {
            general = new JSONObject();
        }
        this.general = new General(text(general, "initialUrl"));
        this.customUserAgent = text(general, "customUserAgent");
        this.fullUserAgent = text(general, "fullUserAgent");
        this.userAgentSuffix = text(general, "userAgentSuffix");
        this.defaultUserAgentSuffix = text(general, "defaultUserAgentSuffix");

        JSONObject navigation = json.optJSONObject("navigation");
        if (navigation == null) {
            navigation = new JSONObject();
        }
        // The navigation section is turned back into text and decoded by
        // NavigationConfigSerializer through the kotlinx format, which skips unknown keys. The
        // three rule sections below are then read from the same org.json object and written onto
        // the decoded instance, which is why those fields are not final.
        this.navigation = (NavigationConfig) ConfigJson.json.decode(navigation.toString(), NavigationConfigSerializer.INSTANCE);
        JSONObject patternRules = navigation.optJSONObject("patternRules");
        if (patternRules != null) {
            // A section with no rules array yields an empty list, and a rule without regex gets
            // the empty string; active is false unless it is given.
            ArrayList rules = new ArrayList();
            JSONArray array = patternRules.optJSONArray("rules");
            for (int i = 0; array != null && i < array.length(); i++) {
                rules.add(new PatternRule(array.getJSONObject(i).optString("regex", "")));
            }
            this.navigation.patternRules = new PatternRulesConfig(patternRules.optBoolean("active"), rules);
        }
        JSONObject domainRules = navigation.optJSONObject("domainRules");
        if (domainRules != null) {
            ArrayList rules = new ArrayList();
            JSONArray array = domainRules.optJSONArray("rules");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject rule = array.getJSONObject(i);
                List patterns = strings(rule.optJSONArray("patterns"));
                // A rule with no patterns array gets an empty list and a rule with no mode gets
                // "internal", so {"patterns": ["a*"]} becomes an internal rule with one pattern.
                rules.add(new DomainRule(patterns != null ? patterns : new ArrayList(), rule.optString("mode", "internal")));
            }
            this.navigation.domainRulesConfig = new DomainRulesConfig(domainRules.optBoolean("active"), rules);
        }
        JSONObject nav2 = navigation.optJSONObject("nav2");
        if (nav2 != null) {
            // Without a nav2 section, nav2 stays null and nav2Items keeps its empty-list starting
            // value.
            this.navigation.nav2 = nav2;
            ArrayList items = new ArrayList();
            JSONArray array = nav2.optJSONArray("items");
            for (int i = 0; array != null && i < array.length(); i++) {
                items.add(navItem(array.getJSONObject(i)));
            }
            this.navigation.nav2Items = items;
        }

        JSONObject styling = json.optJSONObject("styling");
        // A missing styling object gives two nulls; a present key is narrowed to float, so
        // {"zoom": 1.5} gives (null, 1.5f).
        this.styling = new StylingConfig(number(styling, "androidZoom"), number(styling, "zoom"));
        JSONObject permissions = json.optJSONObject("permissions");
        // A missing permissions section is decoded from "{}" rather than skipped, so a
        // PermissionsConfig is still built, with no keys present.
        this.permissions = (PermissionsConfig) ConfigJson.json.decode(permissions == null ? "{}" : permissions.toString(), PermissionsConfig.Companion.serializer());
    }

    /** A missing key or a JSON null is no value. */
    private static String text(JSONObject json, String key) {
        // A present value that is not a string comes back as its text, so 5 becomes "5".
        return json.isNull(key) ? null : json.optString(key);
    }

    private static Float number(JSONObject json, String key) {
        // Unlike text, this accepts a null object; a present value that is not a number becomes
        // NaN rather than null.
        return json == null || !json.has(key) ? null : (float) json.optDouble(key);
    }

    /**
     * Returns null, not an empty list, for a missing array, so callers can tell absence from
     * emptiness; navItem passes that null on as the patterns.
     */
    private static List strings(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /**
     * Each optional part (header, sidebar, tab menu, options) is null when its key is absent. Tab
     * menus default to active, while default and the string fields fall back to false and null.
     */
    private static NavItem navItem(JSONObject json) throws JSONException {
        JSONObject header = json.optJSONObject("header");
        HeaderConfig headerConfig = null;
        if (header != null) {
            JSONObject titles = header.optJSONObject("titles");
            TitlesConfig titlesConfig = null;
            if (titles != null) {
                titlesConfig = new TitlesConfig(titles.optBoolean("enabled"), titles.optBoolean("useWebpageTitle"), titles.optString("defaultTitle", null), NavTitle.Companion.serializer().listFromJson(titles, "titles"));
            }
            headerConfig = new HeaderConfig(titlesConfig);
        }
        JSONObject sidebar = json.optJSONObject("sidebar");
        SidebarState sidebarState = sidebar == null ? null : (SidebarState) ((serialization.MappedSerializer) SidebarState.Companion.serializer()).fromJson(sidebar);
        JSONObject tabMenu = json.optJSONObject("tabMenu");
        TabMenu menu = null;
        if (tabMenu != null) {
            ArrayList tabs = new ArrayList();
            JSONArray array = tabMenu.optJSONArray("items");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject tab = array.getJSONObject(i);
                tabs.add(new TabItem(tab.optString("label", null), tab.optString("subtitle", null), tab.optString("icon", null), tab.optString("url", null), tab.optString("regex", null), tab.optString("id", null)));
            }
            menu = new TabMenu(tabs, tabMenu.optBoolean("active", true));
        }
        JSONObject options = json.optJSONObject("options");
        NavEntry entry = new NavEntry(headerConfig, sidebarState, menu, options == null ? null : new EntryOptions(options));
        return new NavItem(json.optString("id", null), json.optString("label", null), strings(json.optJSONArray("patterns")), json.optBoolean("default"), entry);
    }
}
