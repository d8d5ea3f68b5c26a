/*
 * The navigationTitles section of the navigation config: its titles by URL regex.
 */
package app.config;

import java.util.List;

public final class NavigationTitles {
    public final List titles;

    public NavigationTitles(List titles) {
        this.titles = titles;
    }
}
