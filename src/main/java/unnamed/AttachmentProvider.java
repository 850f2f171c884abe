package unnamed;

/** Gives the device's window extension, or null when it has none. */
public interface AttachmentProvider {
    Attachment getAttachment();
}
