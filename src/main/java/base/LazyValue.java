/*
 * A value computed on first use.
 */
package base;

public interface LazyValue {
    Object getValue();
}
