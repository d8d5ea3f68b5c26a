/*
 * Completion handler of a writer job: closes the channel with the job's error, or normally.
 */
package io.ktor.utils.io;

import functions.Mapper;
import kotlin.Unit;

public final class l_2 implements Mapper {
    public final m_2 channel;
    public final int type;

    public l_2(m_2 channel, int type) {
        this.channel = channel;
        this.type = type;
    }

    @Override
    public Object apply(Object cause) {
        channel.close((Throwable) cause);
        return Unit.INSTANCE;
    }
}
