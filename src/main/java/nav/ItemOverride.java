/*
 * A page's override of one nav2 item's tab menu: shown or hidden.
 */
package nav;

public final class ItemOverride {
    public final boolean tabsActive;

    public ItemOverride(boolean tabsActive) {
        this.tabsActive = tabsActive;
    }
}
