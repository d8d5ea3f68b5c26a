/*
 * Runs a task's work on an executor, the calling thread when none is given.
 */
package tasks;

import java.util.concurrent.Executor;

import contexts.ContextElement;
import contexts.ContextKey;

public class TaskDispatcher implements ContextElement {
    public static final ContextKey KEY = new ContextKey("TaskDispatcher");

    public final Executor executor;

    public TaskDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(Runnable work) {
        if (executor == null) work.run();
        else executor.execute(work);
    }

    @Override
    public ContextKey getKey() {
        return KEY;
    }
}
