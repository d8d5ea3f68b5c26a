/*
 * The override store of the nav2 entries: overrideItems holds the override items by (kind, item
 * id), itemOverrides the item overrides by id, and tabMenus the tab menus computed from them, by
 * (kind, item id).
 */
package nav;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;

public final class NavOverrides {
    public final int capacity;
    public final LinkedHashMap overrideItems = new LinkedHashMap();
    public final LinkedHashMap tabMenus = new LinkedHashMap();
    public final LinkedHashMap itemOverrides = new LinkedHashMap();

    public NavOverrides(int capacity) {
        this.capacity = capacity;
    }

    /**
     * The tab menu of item id with its TABS override items and its item override's active flag.
     */
    public final TabMenu tabMenu(String id, TabMenu tabMenu) {
        Pair key = new Pair(OverrideKind.TABS, id);
        List items = (List) overrideItems.get(key);
        ItemOverride override = (ItemOverride) itemOverrides.get(id);
        if (items == null && override == null) {
            return tabMenu;
        }
        if (override == null && tabMenus.containsKey(key)) {
            return (TabMenu) tabMenus.get(key);
        }
        List baseItems = tabMenu == null ? null : tabMenu.items;
        boolean active = tabMenu != null && tabMenu.active;
        TabMenu result = new TabMenu(items != null ? items : baseItems, override != null ? override.tabsActive : active);
        if (override == null) {
            tabMenus.put(key, result);
        }
        return result;
    }

    /**
     * The header of item id with its TITLES override items as the titles.
     */
    public final HeaderConfig header(String id, HeaderConfig header) {
        Pair key = new Pair(OverrideKind.TITLES, id);
        List titles = (List) overrideItems.get(key);
        if (titles == null || header == null) {
            return header;
        }
        TitlesConfig base = header.titles != null ? header.titles : new TitlesConfig(true, false, null, titles);
        return HeaderConfig.copyWith(header, null, TitlesConfig.copyWith(base, null, titles, 4), 0);
    }
}
