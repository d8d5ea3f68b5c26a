/*
 * One element of a TaskContext, which is a context holding only itself.
 */
package contexts;

public interface ContextElement extends TaskContext {
    ContextKey getKey();

    @Override
    default ContextElement get(ContextKey key) {
        return getKey() == key ? this : null;
    }
}
