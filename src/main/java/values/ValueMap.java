/*
 * Header values by name: each name holds the list of its values, in insertion order.
 */
package values;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ValueMap {
    private final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();

    public void append(String name, String value) {
        values.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
    }

    public Set entries() {
        return values.entrySet();
    }
}
