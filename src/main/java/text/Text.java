/*
 * String helpers that the web layer uses: blank tests, trimming, searching and splitting.
 * The trailing int of indexOfString and indexOfChar is the caller's default-argument mask; the
 * arguments given are always used.
 */
package text;

import java.util.ArrayList;
import java.util.List;

public final class Text {
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) return false;
        }
        return true;
    }

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) start++;
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }

    /** The text before the first delimiter, or the whole text when it has none. */
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    public static int indexOfString(String text, String other, int start, boolean ignoreCase, int mask) {
        if (!ignoreCase) return text.indexOf(other, start);
        for (int i = Math.max(start, 0); i <= text.length() - other.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) return i;
        }
        return -1;
    }

    public static int indexOfChar(String text, char c, int start, int mask) {
        return text.indexOf(c, start);
    }

    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    /** Splits at each of the delimiters, keeping empty pieces. */
    public static Iterable split(String text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char delimiter : delimiters) {
                if (text.charAt(i) == delimiter) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }
}
