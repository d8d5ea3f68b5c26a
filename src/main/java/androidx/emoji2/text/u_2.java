/*
 * The override store of the nav2 entries: b holds the override items by (kind, item id), d the
 * item overrides by id, and c the tab menus computed from them, by (kind, item id).
 */
package androidx.emoji2.text;

import java.util.LinkedHashMap;
import java.util.List;
import nav.HeaderConfig;
import nav.ItemOverride;
import nav.OverrideKind;
import nav.TabMenu;
import nav.TitlesConfig;
import result.ValuePair;

public final class u_2 {
    public final int capacity;
    public final LinkedHashMap b = new LinkedHashMap();
    public final LinkedHashMap c = new LinkedHashMap();
    public final LinkedHashMap d = new LinkedHashMap();

    public u_2(int capacity) {
        this.capacity = capacity;
    }

    /**
     * The tab menu of item id with its TABS override items and its item override's active flag.
     */
    public final TabMenu c(String id, TabMenu tabMenu) {
        ValuePair key = new ValuePair(OverrideKind.TABS, id);
        List items = (List) b.get(key);
        ItemOverride override = (ItemOverride) d.get(id);
        if (items == null && override == null) {
            return tabMenu;
        }
        if (override == null && c.containsKey(key)) {
            return (TabMenu) c.get(key);
        }
        List baseItems = tabMenu == null ? null : tabMenu.items;
        boolean active = tabMenu != null && tabMenu.active;
        TabMenu result = new TabMenu(items != null ? items : baseItems, override != null ? override.tabsActive : active);
        if (override == null) {
            c.put(key, result);
        }
        return result;
    }

    /**
     * The header of item id with its TITLES override items as the titles.
     */
    public final HeaderConfig z(String id, HeaderConfig header) {
        ValuePair key = new ValuePair(OverrideKind.TITLES, id);
        List titles = (List) b.get(key);
        if (titles == null || header == null) {
            return header;
        }
        TitlesConfig base = header.titles != null ? header.titles : new TitlesConfig(true, false, null, titles);
        return HeaderConfig.copyWith(header, null, TitlesConfig.copyWith(base, null, titles, 4), 0);
    }
}
