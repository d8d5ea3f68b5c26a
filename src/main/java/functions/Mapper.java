/*
 * A one-argument function.
 */
package functions;

public interface Mapper {
    Object apply(Object value);
}
