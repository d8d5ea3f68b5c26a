/*
 * A byte channel: a writer appends bytes, a reader takes what was written; closing it, with or
 * without a cause, ends writing.
 */
package io.ktor.utils.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import io.ktor.utils.io.internal.g_2;

public final class m_2 {
    public final boolean autoFlush;
    public final g_2 pool;
    public final int reservedSize;
    private final ByteArrayOutputStream buffer;
    private boolean closed;
    private Throwable closedCause;

    public m_2(boolean autoFlush, g_2 pool, int reservedSize) {
        this.autoFlush = autoFlush;
        this.pool = pool;
        this.reservedSize = reservedSize;
        this.buffer = new ByteArrayOutputStream(pool.bufferSize);
    }

    public synchronized void write(byte[] bytes) throws IOException {
        if (closed) throw new IOException("Channel is closed", closedCause);
        buffer.write(bytes);
    }

    public synchronized byte[] readAvailable() {
        byte[] bytes = buffer.toByteArray();
        buffer.reset();
        return bytes;
    }

    public synchronized boolean close(Throwable cause) {
        if (closed) return false;
        closed = true;
        closedCause = cause;
        return true;
    }

    public synchronized boolean isClosedForWrite() {
        return closed;
    }

    public synchronized Throwable getClosedCause() {
        return closedCause;
    }
}
