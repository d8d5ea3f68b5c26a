/*
 * A two-argument function.
 */
package functions;

public interface PairFunction {
    Object invoke(Object first, Object second);
}
