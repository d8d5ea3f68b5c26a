/*
 * What a nav2 item shows: header, sidebar, tab menu and options.
 */
package nav;

public final class NavEntry {
    public final HeaderConfig header;
    public final SidebarState sidebar;
    public final TabMenu tabMenu;
    public final EntryOptions options;

    public NavEntry(HeaderConfig header, SidebarState sidebar, TabMenu tabMenu, EntryOptions options) {
        this.header = header;
        this.sidebar = sidebar;
        this.tabMenu = tabMenu;
        this.options = options;
    }
}
