/*
 * Where tasks are launched: the context they inherit.
 */
package tasks;

import contexts.TaskContext;

public interface TaskScope {
    TaskContext getContext();
}
