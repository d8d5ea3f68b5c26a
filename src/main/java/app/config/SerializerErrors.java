/*
 * Errors raised by the config serializers.
 */
package app.config;

import kotlinx.serialization.UnknownFieldException;

public final class SerializerErrors {
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
