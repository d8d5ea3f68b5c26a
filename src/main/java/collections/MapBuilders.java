/*
 * Builds maps from key/value pairs, keeping the pairs' order; a later pair replaces an earlier key.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.List;

import tuples.KeyValuePair;

public final class MapBuilders {
    public static LinkedHashMap toMap(List pairs) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (Object item : pairs) {
            KeyValuePair pair = (KeyValuePair) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
