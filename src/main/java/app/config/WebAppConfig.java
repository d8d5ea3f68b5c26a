/*
 * Builds a web view's navigation and link-routing settings from an AppConfig, then lets strings
 * saved in ConfigPreferences replace parts of them. The constructor reads the static config first
 * and the saved preferences second, so a saved value wins; a saved value that fails to decode is
 * ignored and the config value stays. findMatchRule classifies a URL by the first rule that
 * matches, while getNavTitle, findNavTarget, getNavItem and buildNavEntry resolve nav2 items
 * through navIndex and cacheStore. A non-null disabledReason rewrites those results. The mutator
 * methods change this shared state and then notify the registered listeners.
 */
package app.config;

import app.webview.WebViewUtils;
import bridge.UrlRouter;
import glob.GlobPattern;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import nav.EntryOptions;
import nav.HeaderConfig;
import nav.ItemOverride;
import nav.NavEntry;
import nav.NavItem;
import nav.NavOverrides;
import nav.OverrideKind;
import nav.ResolvedNav;
import nav.SidebarState;
import nav.TabItem;
import nav.TabMenu;
import nav.TitlesConfig;
import prefs.ConfigPreferences;

public final class WebAppConfig {
    /**
     * When non-null, findMatchRule returns "internal" for every URL, and tab menus and sidebars
     * are replaced by entries that show this text; setDisabledReason is the only shown writer.
     */
    public String disabledReason;
    public Boolean overrideFlag;
    /**
     * Optional override for the resolved sidebar's enabled flag, used by buildNavEntry only when
     * the sidebar is already enabled.
     */
    public Boolean userNavEnabled;
    public final AppConfig source;
    public final ConfigPreferences prefs;
    public final String profileName;
    /**
     * Listeners iterated through a CollectionsKt.toList copy by each mutator below; setDisabledReason
     * calls onReset then onClose, the other mutators call only onClose.
     */
    public final ArrayList listeners;
    public String initialUrl;
    public List sidebarMenus;
    public boolean showNavMenu;
    public List navTitles;
    /**
     * Holds only the patterns that compiled, so its size can be smaller than the configured rule
     * list.
     */
    public final ArrayList parsedRules;
    /**
     * Keeps the configured regex rules, while regexRules may later be replaced by saved rules
     * joined with the defaults.
     */
    public final List navLevelsConfig;
    public List regexRules;
    public List domainRules;
    /**
     * Built-in rules placed ahead of the configured or saved rules in findMatchRule, so they are
     * checked first.
     */
    public final List defaultDomainRules;
    public final List defaultRegexRules;
    public Float webViewZoom;
    public String splashUrl;
    public String splashRegex;
    public List jsLinkRules;
    /**
     * Non-null exactly when nav2 items are configured; resetNavItems and hasNav2Items use it as
     * the nav2 switch.
     */
    public final List defaultNavItems;
    public List navItems;
    public UrlRouter navIndex;
    public final NavOverrides cacheStore;
    public SidebarState nav2Sidebar;
    public List nav2Titles;
    /**
     * Cleared together with the cacheStore maps in resetNavItems.
     */
    public final LinkedHashMap cache;

    public WebAppConfig(AppConfig source, ConfigPreferences prefs, String profileName) {
        this.source = source;
        this.prefs = prefs;
        this.profileName = profileName;
        this.listeners = new ArrayList<>();
        // Config values are assigned first; the saved preferences read later in this constructor
        // overwrite them.
        this.initialUrl = source.general.initialUrl;

        // The active sidebar menu named "default" that has items.
        SidebarMenuSetHolder sidebarNav = source.navigation.sidebarNavigation;
        SidebarMenuSet defaultMenu = null;
        // Picks the first menu that is active, named "default" and has items; showNavMenu is true
        // only when such a menu exists.
        if (sidebarNav != null && sidebarNav.menus != null) {
            for (Object candidate : sidebarNav.menus) {
                SidebarMenuSet menu = (SidebarMenuSet) candidate;
                if (menu.active && Intrinsics.areEqual(menu.name, "default") && menu.items != null) {
                    defaultMenu = menu;
                    break;
                }
            }
        }
        List emptyList = EmptyList.INSTANCE;
        sidebarMenus = defaultMenu != null && defaultMenu.items != null ? defaultMenu.items : emptyList;
        showNavMenu = defaultMenu != null;

        NavigationConfig navigation = this.source.navigation;
        NavigationTitles titlesConfig = navigation.navigationTitles;
        navTitles = titlesConfig != null && titlesConfig.titles != null ? titlesConfig.titles : emptyList;

        PatternRulesConfig patternConfig = navigation.patternRules;
        // An inactive or missing rule block contributes no patterns, the same as an empty rule
        // list.
        Iterable patternSource = patternConfig != null && patternConfig.active ? patternConfig.rules : null;
        if (patternSource == null) {
            patternSource = emptyList;
        }
        // Rules whose pattern fails to compile are skipped.
        ArrayList compiled = new ArrayList<>();
        for (Object candidate : patternSource) {
            PatternRule rule = (PatternRule) candidate;
            // An empty regex is skipped, and a pattern that fails to compile is dropped silently,
            // so one bad rule does not stop the rest.
            if (rule.regex.length() > 0) {
                try {
                    compiled.add(new Regex(rule.regex));
                } catch (Throwable e) {
                }
            }
        }
        parsedRules = compiled;

        RegexInternalExternal regexConfig = navigation.regexInternalExternal;
        this.navLevelsConfig = regexConfig != null && regexConfig.active ? regexConfig.rules : emptyList;
        regexRules = this.navLevelsConfig;
        DomainRulesConfig domainConfig = navigation.domainRulesConfig;
        domainRules = domainConfig != null && domainConfig.active ? domainConfig.rules : emptyList;
        // These default lists are built before the saved rules are read, because the saved regex
        // rules below are joined with defaultRegexRules.
        defaultDomainRules = WebViewUtils.singletonListOf(new DomainRule(WebViewUtils.singletonListOf("**.median.dev/**")));
        defaultRegexRules = WebViewUtils.singletonListOf(new RegexRule("https?://([-\\w]+\\.)*median.dev(/.*)?$", "internal"));

        StylingConfig styling = this.source.styling;
        Float androidZoom = styling.androidZoom;
        // The Android-specific zoom is preferred; the generic zoom is used only when androidZoom
        // is null.
        webViewZoom = androidZoom == null ? styling.zoom : androidZoom;

        // Saved sidebar and title settings are only read when no nav2 items are configured.
        boolean hasNav2 = navigation.nav2 != null && !navigation.nav2Items.isEmpty();

        String savedInitialUrl = this.prefs.sharedPreferences.getString("median_config_initial_url", null);
        if (savedInitialUrl != null) {
            this.initialUrl = savedInitialUrl;
        }
        // With nav2 configured, saved sidebar menus, the show-menu flag and titles are all
        // ignored, and nav2 uses its own saved sidebar and titles below.
        if (!hasNav2) {
            String savedMenus = this.prefs.sharedPreferences.getString("median_config_sidebar_menus", null);
            if (savedMenus != null) {
                List parsed = null;
                try {
                    // A decode failure leaves parsed null, so the menus from the config stay in
                    // place.
                    parsed = (List) ConfigJson.json.decode(savedMenus, new ArrayListSerializer(MenuItem.Companion.serializer()));
                } catch (Exception e) {
                }
                if (parsed != null) {
                    sidebarMenus = parsed;
                }
            }
        }
        // The flag changes only when the key exists; getBoolean's false default is then never
        // used.
        if (!hasNav2 && this.prefs.sharedPreferences.contains("median_config_show_nav_menu")) {
            showNavMenu = this.prefs.sharedPreferences.getBoolean("median_config_show_nav_menu", false);
        }
        if (!hasNav2) {
            String savedTitles = this.prefs.sharedPreferences.getString("median_config_nav_titles", null);
            if (savedTitles != null) {
                List parsed = null;
                try {
                    parsed = (List) ConfigJson.json.decode(savedTitles, new ArrayListSerializer(NavTitle.Companion.serializer()));
                } catch (Exception e) {
                }
                if (parsed != null) {
                    this.navTitles = parsed;
                }
            }
        }
        // These two stored values are deleted on every construction and are never read.
        this.prefs.remove("median_config_nav_levels");
        this.prefs.remove("median_config_max_windows");
        // Saved regex rules are read only when no domain rules are configured; when they are, the
        // parsed rules come first and defaultRegexRules follow.
        if (domainRules.isEmpty()) {
            String savedRegexRules = this.prefs.sharedPreferences.getString("median_config_regex_rules", null);
            if (savedRegexRules != null) {
                List parsed = null;
                try {
                    parsed = (List) ConfigJson.json.decode(savedRegexRules, new ArrayListSerializer(RegexRule.Companion.serializer()));
                } catch (Exception e) {
                }
                if (parsed != null) {
                    regexRules = CollectionsKt.plus(parsed, defaultRegexRules);
                }
            }
        }
        String savedZoom = this.prefs.sharedPreferences.getString("median_config_webview_zoom", null);
        if (savedZoom != null) {
            // A value such as "1.5" becomes 1.5f, while an unparseable value such as "abc" returns
            // null and leaves the config zoom unchanged.
            Number number = StringsKt.toFloatOrNull(savedZoom);
            if (number != null) {
                webViewZoom = number.floatValue();
            }
        }
        String savedSplashUrl = this.prefs.sharedPreferences.getString("median_config_splash_url", null);
        if (savedSplashUrl != null) {
            splashUrl = savedSplashUrl;
        }
        String savedSplashRegex = this.prefs.sharedPreferences.getString("median_config_splash_regex", null);
        if (savedSplashRegex != null) {
            splashRegex = savedSplashRegex;
        }
        String savedJsRules;
        List parsedJsRules = null;
        // Saved JS link rules are read only when domain rules exist; otherwise jsLinkRules stays
        // null and findMatchRule does not use it.
        if (!domainRules.isEmpty() && (savedJsRules = this.prefs.sharedPreferences.getString("median_config_js_link_rules", null)) != null) {
            try {
                parsedJsRules = (List) ConfigJson.json.decode(savedJsRules, new ArrayListSerializer(RegexRule.Companion.serializer()));
            } catch (Exception e) {
            }
        }
        jsLinkRules = parsedJsRules;

        // hasNav2 decides every nav2 field together: the default items, the current items,
        // navIndex and the saved nav2 overrides below.
        defaultNavItems = hasNav2 ? navigation.nav2Items : null;
        navItems = defaultNavItems != null ? defaultNavItems : emptyList;
        navIndex = defaultNavItems != null ? new UrlRouter(defaultNavItems) : null;
        cacheStore = new NavOverrides(3);

        String savedSidebar;
        SidebarState sidebarOverride = null;
        // The saved nav2 sidebar and titles are read only when navIndex exists, that is, when nav2
        // items are configured.
        if (navIndex != null && (savedSidebar = this.prefs.sharedPreferences.getString("median_config_nav2_js_sidebar", null)) != null) {
            try {
                sidebarOverride = (SidebarState) ConfigJson.json.decode(savedSidebar, SidebarState.Companion.serializer());
            } catch (Exception e) {
            }
        }
        nav2Sidebar = sidebarOverride;
        List savedNav2Titles = null;
        if (navIndex != null) {
            String savedTitles = this.prefs.sharedPreferences.getString("median_config_nav2_js_titles", null);
            if (savedTitles != null) {
                try {
                    savedNav2Titles = (List) ConfigJson.json.decode(savedTitles, new ArrayListSerializer(NavTitle.Companion.serializer()));
                } catch (Exception e) {
                }
            }
        }
        nav2Titles = savedNav2Titles;
        cache = new LinkedHashMap<>();
    }

    /**
     * Booleans are returned as they are, and numbers are true when their int value is non-zero, so
     * 2 gives true and 0.4 gives false. Strings are true for "true" in any case or exactly "1", so
     * "TRUE" gives true and "yes" gives false. Any other type, null included, returns fallback.
     */
    public static boolean parseBoolean(boolean fallback, Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (!(value instanceof String)) {
            return fallback;
        }
        String lowerCase = ((String) value).toLowerCase(Locale.ROOT);
        return lowerCase.equals("true") || value.equals("1");
    }

    /**
     * Returns the mapper's result for the item with this id. If the item is missing, has no entry
     * or maps to null, it falls back to the first default item, and that item's mapped value is
     * returned even if it is null.
     */
    public final Object resolveItem(String id, Function1 mapper) {
        NavItem match = null;
        for (Object candidate : navItems) {
            NavItem item = (NavItem) candidate;
            if (Intrinsics.areEqual(item.id, id)) {
                match = item;
                break;
            }
        }
        if (match != null) {
            NavEntry entry = match.entry;
            if (entry != null) {
                Object result = mapper.invoke(entry);
                if (result != null) {
                    return result;
                }
            }
        }
        // Fall back to the default item.
        NavItem fallback = null;
        for (Object candidate : navItems) {
            NavItem item = (NavItem) candidate;
            if (item.isDefault()) {
                fallback = item;
                break;
            }
        }
        if (fallback != null) {
            NavEntry entry = fallback.entry;
            if (entry != null) {
                return mapper.invoke(entry);
            }
        }
        return null;
    }

    /**
     * True only when nav2 items were configured at construction; resetNavItems cannot change this.
     */
    public final boolean hasNav2Items() {
        return defaultNavItems != null;
    }

    /**
     * A non-empty splashRegex takes precedence and must match the whole URL; an invalid regex
     * gives false without falling back to splashUrl. Otherwise the URL must equal splashUrl
     * exactly.
     */
    public final boolean matchesSplash(String url) {
        String regex = splashRegex;
        if (regex != null && regex.length() != 0) {
            try {
                return Pattern.compile(regex).matcher(url).matches();
            } catch (Throwable e) {
                return false;
            }
        }
        String splash = splashUrl;
        if (splash == null) {
            return false;
        }
        return url.equals(splash);
    }

    /**
     * Returns "internal" while disabled or for a splash URL. Otherwise it returns the mode of the
     * first matching rule, or null when none match. Only one rule set is consulted: saved JS link
     * rules if present, else domain glob rules if configured, else the regex rules. The defaults
     * come first in each case.
     */
    public final String findMatchRule(String url) {
        if (disabledReason == null && !matchesSplash(url)) {
            List jsRules = this.jsLinkRules;
            int i = 0;
            List defaults = defaultRegexRules;
            if (jsRules != null) {
                // For example, a URL matched by both the default rule and a JS rule gets the
                // default rule's mode, because the defaults are checked first.
                List rules = CollectionsKt.plus(defaults, jsRules);
                int size = rules.size();
                while (i < size) {
                    RegexRule rule = (RegexRule) rules.get(i);
                    i++;
                    // An empty regex is skipped, and a regex that fails to compile counts as no
                    // match, so the scan continues with the next rule.
                    if (rule.regex.length() > 0) {
                        boolean matched;
                        try {
                            matched = Pattern.compile(rule.regex).matcher(url).matches();
                        } catch (Throwable e) {
                            matched = false;
                        }
                        if (matched) {
                            return rule.mode;
                        }
                    }
                }
            } else if (!domainRules.isEmpty()) {
                List rules = CollectionsKt.plus(defaultDomainRules, domainRules);
                int size = rules.size();
                while (i < size) {
                    DomainRule rule = (DomainRule) rules.get(i);
                    i++;
                    List patterns = rule.patterns;
                    // A rule with an empty pattern list is skipped; within a rule, the first
                    // pattern that matches decides the result.
                    if (patterns != null && patterns.isEmpty()) {
                        continue;
                    }
                    for (String pattern : (List<String>) patterns) {
                        boolean matched;
                        try {
                            matched = new GlobPattern(pattern).matches(url);
                        } catch (Throwable e) {
                            matched = false;
                        }
                        if (matched) {
                            return rule.mode;
                        }
                    }
                }
            } else {
                // regexRules may already end with defaultRegexRules when it was loaded from
                // preferences, so those rules can appear twice in this list.
                List rules = CollectionsKt.plus(defaults, regexRules);
                int size = rules.size();
                while (i < size) {
                    RegexRule rule = (RegexRule) rules.get(i);
                    i++;
                    if (rule.regex.length() > 0) {
                        boolean matched;
                        try {
                            matched = Pattern.compile(rule.regex).matcher(url).matches();
                        } catch (Throwable e) {
                            matched = false;
                        }
                        if (matched) {
                            return rule.mode;
                        }
                    }
                }
            }
            return null;
        }
        return "internal";
    }

    /**
     * When id is the item that navIndex picks for this URL, the fully resolved entry from
     * buildNavEntry is used. Otherwise the tab menu is looked up by id with resolveItem's
     * default-item fallback and passed through cacheStore and applyDisabledBadge.
     */
    public final TabMenu findNavTarget(String id, String url) {
        if (Intrinsics.areEqual(getNavTitle(url), id)) {
            ResolvedNav resolved = buildNavEntry(url);
            if (resolved != null) {
                return resolved.tabMenu;
            }
            return null;
        }
        TabMenu tabMenu = (TabMenu) resolveItem(id, new Function1() {
            @Override
            public Object invoke(Object entry) {
                return ((NavEntry) entry).tabMenu;
            }
        });
        return applyDisabledBadge(cacheStore.tabMenu(id, tabMenu));
    }

    /**
     * Returns the itemId from navIndex.resolve for this URL, or null when nav2 is not configured.
     */
    public final String getNavTitle(String url) {
        UrlRouter navIndex = this.navIndex;
        if (navIndex != null) {
            return navIndex.resolve(url).itemId;
        }
        return null;
    }

    /**
     * Returns null for an unknown id. Otherwise it returns a copy whose header and tab menu have
     * been passed through cacheStore.header and cacheStore.tabMenu, with the sidebar and options
     * unchanged.
     */
    public final NavItem getNavItem(String id) {
        NavItem match = null;
        for (Object candidate : navItems) {
            NavItem item = (NavItem) candidate;
            if (Intrinsics.areEqual(item.id, id)) {
                match = item;
                break;
            }
        }
        if (match == null) {
            return null;
        }
        NavEntry entry = match.entry;
        HeaderConfig header = entry.header;
        HeaderConfig cachedHeader = cacheStore.header(id, header);
        TabMenu tabMenu = cacheStore.tabMenu(id, entry.tabMenu);
        SidebarState sidebar = entry.sidebar;
        EntryOptions options = entry.options;
        NavEntry cachedEntry = new NavEntry(cachedHeader, sidebar, tabMenu, options);
        return new NavItem(match.id, match.label, match.patterns, match.defaultItem, cachedEntry);
    }

    /**
     * Returns null without nav2. Otherwise it starts from navIndex.resolve and layers the saved
     * sidebar, userNavEnabled, nav2Titles, the cacheStore results and the disabled state on top,
     * in that order.
     */
    public final ResolvedNav buildNavEntry(String url) {
        UrlRouter navIndex = this.navIndex;
        HeaderConfig header = null;
        if (navIndex != null) {
            ResolvedNav resolved = navIndex.resolve(url);
            String itemId = resolved.itemId;
            HeaderConfig baseHeader = resolved.header;
            List titles = nav2Titles;
            SidebarState sidebar = resolved.sidebar;
            SidebarState sidebarOverride = nav2Sidebar;
            Boolean enabledOverride = this.userNavEnabled;
            // The overrides apply only to a sidebar that exists and is enabled; a disabled or
            // missing sidebar is left as resolved.
            if ((sidebarOverride != null || enabledOverride != null) && sidebar != null && sidebar.enabled) {
                // The saved sidebar's enabled flag and items are applied first, and userNavEnabled
                // then has the final say over the enabled flag.
                if (sidebarOverride != null) {
                    sidebar = SidebarState.copyWith(sidebar, sidebarOverride.enabled, sidebarOverride.items, 4);
                }
                if (enabledOverride != null) {
                    sidebar = SidebarState.copyWith(sidebar, enabledOverride, null, 6);
                }
            }
            TabMenu tabMenu = cacheStore.tabMenu(itemId, resolved.tabMenu);
            String reason = disabledReason;
            // With no base header the header stays null. With no nav2Titles the base header is
            // used as it is.
            if (baseHeader != null) {
                if (titles != null) {
                    TitlesConfig titlesConfig = baseHeader.titles;
                    EmptyList empty = EmptyList.INSTANCE;
                    // A header without a titles config gets a blank one, so saved titles can still
                    // be attached.
                    if (titlesConfig == null) {
                        titlesConfig = new TitlesConfig(false, false, null, empty);
                    }
                    // An empty saved list clears the titles. A non-empty list replaces them,
                    // keeping the default title only when the titles config is enabled.
                    header = HeaderConfig.copyWith(baseHeader, null,
                            titles.isEmpty() ? TitlesConfig.copyWith(titlesConfig, null, empty, 7) : TitlesConfig.copyWith(titlesConfig, titlesConfig.enabled ? titlesConfig.defaultTitle : null, titles, 2), 23);
                } else {
                    header = baseHeader;
                }
            }
            HeaderConfig cachedHeader = cacheStore.header(itemId, header);
            // While disabled, the sidebar shows only the disabled reason.
            SidebarState finalSidebar = reason != null && sidebar != null && sidebar.enabled ? SidebarState.copyWith(sidebar, false, WebViewUtils.singletonListOf(new MenuItem(reason)), 5) : sidebar;
            // Passed through applyDisabledBadge after cacheStore, so the disabled tab replaces any
            // cached tab menu.
            TabMenu finalTabMenu = applyDisabledBadge(tabMenu);
            return new ResolvedNav(resolved.itemId, cachedHeader, finalSidebar, finalTabMenu, resolved.options);
        }
        return null;
    }

    /**
     * Setting the same value again, including null twice, does nothing and notifies no listener.
     */
    public final void setDisabledReason(String reason) {
        if (Intrinsics.areEqual(disabledReason, reason)) {
            return;
        }
        disabledReason = reason;
        for (NavigationListener listener : (List<NavigationListener>) CollectionsKt.toList(listeners)) {
            listener.onReset();
            listener.onClose();
        }
    }

    /**
     * Stores the items under (kind, id) in cacheStore.overrideItems, or removes them when items is
     * null. It also drops that key from cacheStore.tabMenus, so no earlier entry there is kept for
     * that key.
     */
    public final void updateCacheEntry(OverrideKind kind, String id, ArrayList items) {
        Pair key = new Pair(kind, id);
        Map overrides = cacheStore.overrideItems;
        if (items == null) {
            overrides.remove(key);
        } else {
            overrides.put(key, items);
        }
        cacheStore.tabMenus.remove(key);
        for (NavigationListener listener : (List<NavigationListener>) CollectionsKt.toList(listeners)) {
            listener.onClose();
        }
    }

    /**
     * Does nothing without nav2 configured. Null items restore the configured defaults. navIndex
     * is rebuilt from the new list, and all three cacheStore maps and cache are cleared, so no
     * override or cached value survives the change.
     */
    public final void resetNavItems(ArrayList items) {
        List newItems = items;
        List defaults = defaultNavItems;
        if (defaults != null) {
            if (items == null) {
                newItems = defaults;
            }
            navItems = newItems;
            navIndex = new UrlRouter(newItems);
            cacheStore.overrideItems.clear();
            cacheStore.tabMenus.clear();
            cacheStore.itemOverrides.clear();
            cache.clear();
            for (NavigationListener listener : (List<NavigationListener>) CollectionsKt.toList(listeners)) {
                listener.onClose();
            }
        }
    }

    /**
     * A null override removes the entry for the id in cacheStore.itemOverrides; any other value
     * replaces it.
     */
    public final void setCachedItem(String id, ItemOverride override) {
        Map overrides = cacheStore.itemOverrides;
        if (override == null) {
            overrides.remove(id);
        } else {
            overrides.put(id, override);
        }
        for (NavigationListener listener : (List<NavigationListener>) CollectionsKt.toList(listeners)) {
            listener.onClose();
        }
    }

    /**
     * Returns the first title whose non-empty regex matches the whole URL. Invalid regexes count
     * as no match, and the patterns are compiled again on each call.
     */
    public final NavTitle findNavTitle(String url) {
        for (Object candidate : navTitles) {
            NavTitle title = (NavTitle) candidate;
            if (title.regex.length() <= 0) {
                continue;
            }
            boolean matched;
            try {
                matched = Pattern.compile(title.regex).matcher(url).matches();
            } catch (Throwable e) {
                matched = false;
            }
            if (matched) {
                return title;
            }
        }
        return null;
    }

    /**
     * Only an active tab menu is replaced while disabled, and it becomes one "Disabled" tab that
     * shows the reason. An inactive or null menu is returned unchanged.
     */
    public final TabMenu applyDisabledBadge(TabMenu tabMenu) {
        String reason = disabledReason;
        if (reason != null && tabMenu != null) {
            boolean active = tabMenu.active;
            if (active) {
                List items = WebViewUtils.singletonListOf(new TabItem("Disabled", reason, "fas fa-ban", null, null, null));
                return new TabMenu(items, active);
            }
        }
        return tabMenu;
    }
}
