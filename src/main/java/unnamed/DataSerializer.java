package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A serializer under the name the serializer factories and companions give it: kotlinx.serialization's KSerializer.
 */
public interface DataSerializer<T> extends KSerializer<T> {
}
