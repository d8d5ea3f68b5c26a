/*
 * The initializer of a lazy list serializer in the config classes; kind picks the element type:
 * 22 menu items, 26 strings, any other kind raw JSON values.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

public final class ListSerializerInitializer implements Function0 {
    public final int kind;

    public ListSerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                return new ArrayListSerializer(MenuItem.Companion.serializer());
            case 26:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                return new ArrayListSerializer(JsonElement.Companion.serializer());
        }
    }
}
