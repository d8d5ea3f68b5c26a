/*
 * The nav2 state for one URL: the matched item's id and its entry's parts.
 */
package nav;

public final class ResolvedNav {
    public final String itemId;
    public final HeaderConfig header;
    public final SidebarState sidebar;
    public final TabMenu tabMenu;
    public final EntryOptions options;

    public ResolvedNav(String itemId, HeaderConfig header, SidebarState sidebar, TabMenu tabMenu, EntryOptions options) {
        this.itemId = itemId;
        this.header = header;
        this.sidebar = sidebar;
        this.tabMenu = tabMenu;
        this.options = options;
    }
}
