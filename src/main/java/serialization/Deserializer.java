/*
 * A serializer that the app's config JSON decodes saved values with.
 */
package serialization;

import kotlinx.serialization.KSerializer;

public interface Deserializer extends KSerializer {
}
