/*
 * The tabNavigation section of the navigation config: the rules that pick a tab by URL.
 */
package app.config;

import java.util.List;

public final class TabNavigationHolder {
    public final List tabSelectionConfig;

    public TabNavigationHolder(List tabSelectionConfig) {
        this.tabSelectionConfig = tabSelectionConfig;
    }
}
