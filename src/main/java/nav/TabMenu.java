/*
 * A tab menu: its tabs and whether it shows.
 */
package nav;

import java.util.List;

public final class TabMenu {
    public final List items;
    public final boolean active;

    public TabMenu(List items, boolean active) {
        this.items = items;
        this.active = active;
    }
}
