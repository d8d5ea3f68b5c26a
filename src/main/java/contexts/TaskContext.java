/*
 * The context a task runs in: its elements looked up by key, or null.
 */
package contexts;

public interface TaskContext {
    ContextElement get(ContextKey key);
}
