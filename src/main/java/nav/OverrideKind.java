/*
 * What part of a nav2 item a page override replaces: the tab menu's items or the header's titles.
 */
package nav;

public enum OverrideKind {
    TABS,
    TITLES
}
