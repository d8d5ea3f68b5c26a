/*
 * Number parsing that answers null instead of throwing.
 */
package text;

public final class NumberParsing {
    public static Float toFloatOrNull(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
