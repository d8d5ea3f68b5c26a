/*
 * The navigation section of the app config, as NavigationConfigSerializer reads and writes it:
 * 32 elements, each taking its default when its bit of the presence mask is clear. The rule
 * sections that the serializer does not cover (pattern rules, domain rules and the nav2 items)
 * are set by AppConfig from the same JSON.
 */
package app.config;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import org.json.JSONObject;
import styles.DefaultStyles;

/**
 * Holds the decoded navigation values; all fields but the last four are final and fixed by the
 * constructor.
 */
public final class NavigationConfig {
    /**
     * Entries 12, 26 and 30 hold the list serializers of redirects, ignorePageFinishedRegexes and
     * instances.
     */
    public static final Lazy[] CHILD_SERIALIZERS = new Lazy[32];

    static {
        // Only these three of the 32 slots are filled, and the rest stay null. Per
        // ListSerializerInitializer, kind 26 builds a string list serializer, while 12 and 30 fall
        // to the raw JSON value list. PUBLICATION mode lets racing threads each run the
        // initializer, and the first result is the one kept.
        CHILD_SERIALIZERS[12] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerInitializer(12));
        CHILD_SERIALIZERS[26] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerInitializer(26));
        CHILD_SERIALIZERS[30] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerInitializer(30));
    }

    /**
     * Fields follow the constructor's parameter order, and each field's mask bit is its position
     * counted from zero: swipeGestures is bit 0 and sectionKey is bit 31.
     */
    public final boolean swipeGestures;
    public final boolean swipeGesturesEdge;
    public final HeightRule maxWindows;
    public final SidebarMenuSetHolder sidebarNavigation;
    public final TabNavigationHolder tabNavigation;
    public final ToolbarNavigationHolder toolbarNavigation;
    public final ActionConfig actionConfig;
    public final NavigationLevels navigationLevels;
    public final NavigationLevels iosNavigationLevels;
    public final NewWindowRules newWindowRules;
    public final NavigationTitles navigationTitles;
    public final boolean useWebpageTitle;
    public final List redirects;
    public final RegexInternalExternal regexInternalExternal;
    public final LinkBehavior linkBehavior;
    public final String customUrlScheme;
    public final Boolean iosShowOfflinePage;
    public final Integer iosConnectionOfflineTime;
    public final boolean iosDisableDocumentOpenWith;
    public final boolean iosWindowOpenHideNavbar;
    public final boolean iosPullToRefresh;
    public final boolean androidPullToRefresh;
    public final boolean androidShowRefreshButton;
    public final boolean androidShowOfflinePage;
    public final boolean androidDisableBackButton;
    public final Double androidConnectionOfflineTime;
    public final List ignorePageFinishedRegexes;
    public final NavigationLevels androidNavigationLevels;
    public final RedirectSet deepLinkDomains;
    public final DefaultStyles defaultStyles;
    public final List instances;
    public final String sectionKey;
    /**
     * AppConfig sets these after decoding and leaves them null when their section is absent; the
     * mask does not cover them.
     */
    public PatternRulesConfig patternRules;
    public DomainRulesConfig domainRulesConfig;
    public JSONObject nav2;
    /**
     * Starts as the shared empty list, so it is not null when nav2 is absent.
     */
    public List nav2Items = EmptyList.INSTANCE;

    /**
     * Element n is kept when bit 1 << n of mask is set.
     */
    public NavigationConfig(int mask, boolean swipeGestures, boolean swipeGesturesEdge, HeightRule maxWindows, SidebarMenuSetHolder sidebarNavigation, TabNavigationHolder tabNavigation, ToolbarNavigationHolder toolbarNavigation, ActionConfig actionConfig, NavigationLevels navigationLevels, NavigationLevels iosNavigationLevels, NewWindowRules newWindowRules, NavigationTitles navigationTitles, boolean useWebpageTitle, List redirects, RegexInternalExternal regexInternalExternal, LinkBehavior linkBehavior, String customUrlScheme, Boolean iosShowOfflinePage, Integer iosConnectionOfflineTime, boolean iosDisableDocumentOpenWith, boolean iosWindowOpenHideNavbar, boolean iosPullToRefresh, boolean androidPullToRefresh, boolean androidShowRefreshButton, boolean androidShowOfflinePage, boolean androidDisableBackButton, Double androidConnectionOfflineTime, List ignorePageFinishedRegexes, NavigationLevels androidNavigationLevels, RedirectSet deepLinkDomains, DefaultStyles defaultStyles, List instances, String sectionKey) {
        // With mask 5 (bits 0 and 2), only swipeGestures and maxWindows keep their arguments;
        // swipeGesturesEdge becomes false even when true is passed.
        this.swipeGestures = (mask & 1) == 0 ? false : swipeGestures;
        this.swipeGesturesEdge = (mask & 2) == 0 ? false : swipeGesturesEdge;
        // Section objects default to null, so callers must check each one before use; with mask 0,
        // maxWindows is null even when an object is passed.
        this.maxWindows = (mask & 4) == 0 ? null : maxWindows;
        this.sidebarNavigation = (mask & 8) == 0 ? null : sidebarNavigation;
        this.tabNavigation = (mask & 16) == 0 ? null : tabNavigation;
        this.toolbarNavigation = (mask & 32) == 0 ? null : toolbarNavigation;
        this.actionConfig = (mask & 64) == 0 ? null : actionConfig;
        this.navigationLevels = (mask & 128) == 0 ? null : navigationLevels;
        this.iosNavigationLevels = (mask & 256) == 0 ? null : iosNavigationLevels;
        this.newWindowRules = (mask & 512) == 0 ? null : newWindowRules;
        this.navigationTitles = (mask & 1024) == 0 ? null : navigationTitles;
        this.useWebpageTitle = (mask & 2048) == 0 ? false : useWebpageTitle;
        // Absent lists become the shared EmptyList rather than null.
        this.redirects = (mask & 4096) == 0 ? EmptyList.INSTANCE : redirects;
        this.regexInternalExternal = (mask & 8192) == 0 ? null : regexInternalExternal;
        this.linkBehavior = (mask & 16384) == 0 ? null : linkBehavior;
        this.customUrlScheme = (mask & 32768) == 0 ? null : customUrlScheme;
        // The nullable wrapper types keep null as their default, so an absent offline flag or time
        // reads as unknown rather than false or zero.
        this.iosShowOfflinePage = (mask & 65536) == 0 ? null : iosShowOfflinePage;
        this.iosConnectionOfflineTime = (mask & 131072) == 0 ? null : iosConnectionOfflineTime;
        this.iosDisableDocumentOpenWith = (mask & 262144) == 0 ? false : iosDisableDocumentOpenWith;
        this.iosWindowOpenHideNavbar = (mask & 524288) == 0 ? false : iosWindowOpenHideNavbar;
        this.iosPullToRefresh = (mask & 1048576) == 0 ? false : iosPullToRefresh;
        this.androidPullToRefresh = (mask & 2097152) == 0 ? false : androidPullToRefresh;
        // These two default to true when their bits are clear, unlike the other booleans, which
        // default to false.
        this.androidShowRefreshButton = (mask & 4194304) == 0 ? true : androidShowRefreshButton;
        this.androidShowOfflinePage = (mask & 8388608) == 0 ? true : androidShowOfflinePage;
        this.androidDisableBackButton = (mask & 16777216) == 0 ? false : androidDisableBackButton;
        // The Android offline time is a Double while the iOS one is an Integer; each is null when
        // its bit is clear.
        this.androidConnectionOfflineTime = (mask & 33554432) == 0 ? null : androidConnectionOfflineTime;
        this.ignorePageFinishedRegexes = (mask & 67108864) == 0 ? EmptyList.INSTANCE : ignorePageFinishedRegexes;
        this.androidNavigationLevels = (mask & 134217728) == 0 ? null : androidNavigationLevels;
        this.deepLinkDomains = (mask & 268435456) == 0 ? null : deepLinkDomains;
        this.defaultStyles = (mask & 536870912) == 0 ? null : defaultStyles;
        this.instances = (mask & 1073741824) == 0 ? EmptyList.INSTANCE : instances;
        // Bit 31 is Integer.MIN_VALUE, the sign bit, so any mask that keeps sectionKey is
        // negative; with that bit clear, the key is "navigation".
        this.sectionKey = (mask & Integer.MIN_VALUE) == 0 ? "navigation" : sectionKey;
    }
}
