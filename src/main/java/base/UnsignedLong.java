/*
 * An unsigned 64-bit value held in a long's bits.
 */
package base;

/**
 * Wraps a long whose bits are read as unsigned. Equality uses the raw bits and hashCode is
 * Long.hashCode, and toString prints data -1 as 18446744073709551615.
 */
public final class UnsignedLong {
    public final long data;

    public UnsignedLong(long data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedLong && ((UnsignedLong) other).data == data;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(data);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(data);
    }
}
