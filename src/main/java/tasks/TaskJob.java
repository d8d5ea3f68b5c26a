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
import functions.Mapper;

public final class TaskJob implements TaskScope, Resumable, ContextElement {
    public static final ContextKey KEY = new ContextKey("TaskJob");

    private final TaskContext context;
    private final List<Mapper> handlers = new ArrayList<>();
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

    public void onCompletion(Mapper handler) {
        synchronized (this) {
            if (!completed) {
                handlers.add(handler);
                return;
            }
        }
        handler.apply(failure);
    }

    @Override
    public void resumeWith(Object result) {
        List<Mapper> toCall;
        synchronized (this) {
            if (completed) return;
            completed = true;
            failure = result instanceof Results.Failure ? ((Results.Failure) result).exception : null;
            toCall = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Mapper handler : toCall) handler.apply(failure);
    }
}
