/*
 * The shared empty, read-only map returned where a parameter map is missing.
 */
package collections;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final Map EMPTY = Collections.emptyMap();
}
