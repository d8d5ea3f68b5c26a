/*
 * A trimmed piece of text with the name of what it is.
 */
package parts;

public final class NamedPart {
    public final String value;
    public final String name;

    public NamedPart(String value, String name) {
        this.value = value;
        this.name = name;
    }
}
