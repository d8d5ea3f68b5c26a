/*
 * Completion handler of a writer job: closes the channel with the job's error, or normally.
 */
package io.ktor.utils.io;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class l_2 implements Function1 {
    public final m_2 channel;
    public final int type;

    public l_2(m_2 channel, int type) {
        this.channel = channel;
        this.type = type;
    }

    @Override
    public Object invoke(Object cause) {
        channel.close((Throwable) cause);
        return Unit.INSTANCE;
    }
}
