/*
 * Holds process-wide static maps of handlers and a cache, plus a singleton instance.
 * getHandlerList passes the handler values, in insertion order, to CollectionUtils.toList.
 */
package bridge;

import java.util.LinkedHashMap;
import java.util.List;

import collections.CollectionUtils;

public final class HandlerRegistry {

    public static final HandlerRegistry instance = new HandlerRegistry();
    public static final LinkedHashMap handlers = new LinkedHashMap<>();
    public static final LinkedHashMap cache = new LinkedHashMap<>();

    public static List getHandlerList() {
        return CollectionUtils.toList(handlers.values());
    }

}
