/*
 * Joins items into text. Null prefix, postfix and truncated mean none; the int is the caller's
 * default-argument mask.
 */
package collections;

public final class CollectionText {
    public static String join(Iterable items, String separator, String prefix, String postfix, String truncated, int mask) {
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) out.append(separator);
            out.append(item);
            first = false;
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }
}
