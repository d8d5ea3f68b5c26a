/*
 * Prefix tests on strings, optionally ignoring case.
 */
package text;

public class Prefixes {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
