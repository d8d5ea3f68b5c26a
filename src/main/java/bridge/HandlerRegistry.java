/*
 * Holds process-wide static maps of handlers and a cache, plus a singleton instance.
 * getHandlerList passes the handler values, in insertion order, to CollectionsKt.toList.
 */
package bridge;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HandlerRegistry {

    public static final HandlerRegistry instance = new HandlerRegistry();
    public static final LinkedHashMap handlers = new LinkedHashMap<>();
    public static final LinkedHashMap cache = new LinkedHashMap<>();

    public static List getHandlerList() {
        return CollectionsKt.toList(handlers.values());
    }

}
