/*
 * Contract for any type that can supply a Schema on request through getSchema.
 */
package unnamed;

public interface SchemaProvider {

    public Schema getSchema();
}
