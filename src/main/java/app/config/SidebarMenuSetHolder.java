/*
 * The sidebarNavigation section of the navigation config: its menu sets.
 */
package app.config;

import java.util.List;

public final class SidebarMenuSetHolder {
    public final List menus;

    public SidebarMenuSetHolder(List menus) {
        this.menus = menus;
    }
}
