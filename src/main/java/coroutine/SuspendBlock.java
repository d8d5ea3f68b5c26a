/*
 * A block run in steps: create binds a fresh copy to its completion, runStep runs the body with
 * the previous result. Resuming a block runs its step and hands the outcome, or the failure, on
 * to the completion.
 */
package coroutine;

import base.Results;
import contexts.Resumable;

public abstract class SuspendBlock implements Resumable {
    public final int arity;
    public final Resumable completion;

    public SuspendBlock(int arity, Resumable completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Resumable create(Object parent, Resumable child);

    public abstract Object runStep(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = runStep(result);
        } catch (Throwable error) {
            outcome = new Results.Failure(error);
        }
        if (completion != null) completion.resumeWith(outcome);
    }
}
