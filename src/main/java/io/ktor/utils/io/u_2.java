/*
 * The writer block of WebViewUtils.createWriterChannel: it runs the caller's block with the
 * channel and the completion, then closes the channel; a failure closes it with the error.
 */
package io.ktor.utils.io;

import base.Results;
import contexts.Resumable;
import coroutine.SuspendBlock;
import kotlin.jvm.functions.Function2;
import tasks.TaskDispatcher;

public final class u_2 extends SuspendBlock implements Function2 {
    public final m_2 channel;
    public final Function2 block;
    public final TaskDispatcher dispatcher;

    public u_2(m_2 channel, Function2 block, TaskDispatcher dispatcher, Resumable completion) {
        super(2, completion);
        this.channel = channel;
        this.block = block;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((u_2) create(scope, (Resumable) completion)).runStep(kotlin.Unit.INSTANCE);
    }

    @Override
    public Resumable create(Object parent, Resumable child) {
        return new u_2(channel, block, dispatcher, child);
    }

    @Override
    public Object runStep(Object result) {
        Results.throwOnFailure(result);
        try {
            Object output = block.invoke(channel, completion);
            channel.close(null);
            return output;
        } catch (RuntimeException error) {
            channel.close(error);
            throw error;
        }
    }
}
