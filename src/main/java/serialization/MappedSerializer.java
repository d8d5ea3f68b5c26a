/*
 * A kotlinx.serialization serializer for the JSON format that maps one config class to and from a
 * JSON object; subclasses give the two mappings.
 */
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MappedSerializer implements KSerializer {
    public abstract Object fromJson(JSONObject json) throws JSONException;

    public abstract JSONObject toJson(Object value) throws JSONException;

    /** The objects of the array under key in json, each read by fromJson; empty without the key. */
    public final ArrayList listFromJson(JSONObject json, String key) throws JSONException {
        ArrayList values = new ArrayList();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            values.add(fromJson(array.getJSONObject(i)));
        }
        return values;
    }

    /** The values, each written by toJson. */
    public final JSONArray listToJson(Iterable values) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(toJson(value));
        }
        return array;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return JsonElement.Companion.serializer().getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            return fromJson(new JSONObject(((JsonDecoder) decoder).decodeJsonElement().toString()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        try {
            ((JsonEncoder) encoder).encodeJsonElement(Json.Default.parseToJsonElement(toJson(value).toString()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
