/*
 * The buffer size source of byte channels; c is the default one.
 */
package io.ktor.utils.io.internal;

public final class g_2 {
    public static final g_2 c = new g_2(4096);

    public final int bufferSize;

    public g_2(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
