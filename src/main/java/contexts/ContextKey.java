/*
 * The key of a context element; keys compare by identity.
 */
package contexts;

public final class ContextKey {
    public final String name;

    public ContextKey(String name) {
        this.name = name;
    }
}
