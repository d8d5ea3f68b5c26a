/*
 * A writer job together with the channel it writes.
 */
package io.ktor.utils.io;

import tasks.TaskJob;

public final class r_2 {
    public final TaskJob job;
    public final m_2 channel;

    public r_2(TaskJob job, m_2 channel) {
        this.job = job;
        this.channel = channel;
    }
}
