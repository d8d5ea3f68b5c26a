/*
 * Null-safe equality and char comparison.
 */
package lang;

public class Comparisons {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int compare(char first, char second) {
        return first - second;
    }
}
