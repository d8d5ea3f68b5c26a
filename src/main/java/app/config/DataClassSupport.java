/*
 * Hash step of the config value classes: adds a flag's hash to the running hash, then scales it.
 */
package app.config;

public final class DataClassSupport {
    public static int combineHash(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
