/*
 * A launched task: it completes once, with its result or failure, and then calls each completion
 * handler with the failure's error, or null.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

import base.Results;
import contexts.ContextElement;
import contexts.ContextKey;
import contexts.Resumable;
import contexts.TaskContext;
import kotlin.jvm.functions.Function1;

public final class TaskJob implements TaskScope, Resumable, ContextElement {
    public static final ContextKey KEY = new ContextKey("TaskJob");

    private final TaskContext context;
    private final List<Function1> handlers = new ArrayList<>();
    private boolean completed;
    private Throwable failure;

    public TaskJob(TaskContext parent) {
        this.context = app.webview.CornerStyle.mergeContexts(this, parent);
    }

    @Override
    public TaskContext getContext() {
        return context;
    }

    @Override
    public ContextKey getKey() {
        return KEY;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    public void onCompletion(Function1 handler) {
        synchronized (this) {
            if (!completed) {
                handlers.add(handler);
                return;
            }
        }
        handler.invoke(failure);
    }

    @Override
    public void resumeWith(Object result) {
        List<Function1> toCall;
        synchronized (this) {
            if (completed) return;
            completed = true;
            failure = result instanceof Results.Failure ? ((Results.Failure) result).exception : null;
            toCall = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Function1 handler : toCall) handler.invoke(failure);
    }
}
