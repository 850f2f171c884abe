// Stand-in for the base class whose polymorphic serializer ServiceFactory (kinds 0 and 13) makes;
// nothing in the app serializes one, so it has no subclasses.
package unnamed;

public abstract class PayloadType {
}
