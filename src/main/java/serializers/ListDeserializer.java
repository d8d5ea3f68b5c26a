/*
 * Decodes and encodes a JSON array whose items go through the given serializer.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import serialization.Deserializer;

public final class ListDeserializer implements Deserializer {
    public final ArrayListSerializer list;

    public ListDeserializer(KSerializer item) {
        this.list = new ArrayListSerializer(item);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return list.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        list.serialize(encoder, value);
    }
}
