/*
 * The JSON format of the app's config and saved values; keys that a class does not know are
 * skipped.
 */
package app.config;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class ConfigJson {
    public static final ConfigJson json = new ConfigJson();
    public final Json format = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    public final Object decode(String text, DeserializationStrategy deserializer) {
        return format.decodeFromString(deserializer, text);
    }

    public final String encode(SerializationStrategy serializer, Object value) {
        return format.encodeToString(serializer, value);
    }
}
