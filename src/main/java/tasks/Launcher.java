/*
 * Launches a block as a task: the block is called with the new job as its scope and its
 * completion, on the dispatcher of the context, and its outcome completes the job. The int is the
 * caller's default-argument mask; start is not used, tasks start at once.
 */
package tasks;

import app.webview.CornerStyle;
import base.Results;
import contexts.TaskContext;
import kotlin.jvm.functions.Function2;

public final class Launcher {
    public static TaskJob launch(TaskScope scope, TaskContext context, Object start, Function2 block, int mask) {
        TaskContext merged = CornerStyle.mergeContexts(context, scope.getContext());
        TaskJob job = new TaskJob(merged);
        TaskDispatcher dispatcher = (TaskDispatcher) merged.get(TaskDispatcher.KEY);
        Runnable work = () -> {
            Object result;
            try {
                result = block.invoke(job, job);
            } catch (Throwable error) {
                result = new Results.Failure(error);
            }
            job.resumeWith(result);
        };
        if (dispatcher == null) work.run();
        else dispatcher.dispatch(work);
        return job;
    }
}
