/*
 * An unsigned 32-bit value held in an int's bits.
 */
package base;

/**
 * Wraps an int whose bits are read as unsigned. Equality and hashCode use the raw bits, and
 * toString prints the unsigned value, so data -1 prints 4294967295.
 */
public final class UnsignedInt {
    public final int data;

    public UnsignedInt(int data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedInt && ((UnsignedInt) other).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(data);
    }
}
