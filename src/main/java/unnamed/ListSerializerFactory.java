/*
 * Abstract factory that builds a DataSerializer from a list of type arguments.
 */
package unnamed;

import java.util.List;

public abstract class ListSerializerFactory {
    public abstract DataSerializer createSerializer(List typeArguments);
}
