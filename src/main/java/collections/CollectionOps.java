/*
 * List helpers of the config rules.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionOps {
    /**
     * The items of first, then those of second, in one new list.
     */
    public static List joinIterables(Iterable first, Iterable second) {
        ArrayList result = new ArrayList();
        for (Object item : first) {
            result.add(item);
        }
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }

    public static ArrayList joinLists(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }

    /**
     * A copy to iterate over while the original may change.
     */
    public static List snapshot(Collection items) {
        return new ArrayList(items);
    }
}
