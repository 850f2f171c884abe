package unnamed;

/** A window extension the device offers; none is offered here. */
public interface Attachment {
}
