/*
 * A nav2 item: its id, label, the URL regexes it covers, whether it is the default item, and its
 * entry.
 */
package nav;

import java.util.List;

public final class NavItem {
    public final String id;
    public final String label;
    public final List patterns;
    public final boolean defaultItem;
    public final NavEntry entry;

    public NavItem(String id, String label, List patterns, boolean defaultItem, NavEntry entry) {
        this.id = id;
        this.label = label;
        this.patterns = patterns;
        this.defaultItem = defaultItem;
        this.entry = entry;
    }

    public final boolean isDefault() {
        return defaultItem;
    }
}
