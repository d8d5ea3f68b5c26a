/*
 * Argument errors that name the input.
 */
package config;

public final class Errors {
    public static void invalidArgument(String input, String message) {
        throw new IllegalArgumentException(message + input + '"');
    }
}
