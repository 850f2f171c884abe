/*
 * Plain holder of a short offset and three references, with no behavior.
 */
package unnamed;

public final class ParsedRecord {

    public short offset;
    public LooperDispatcher tertiaryField;
    public AppSettings primaryField;
    public RecordEntry secondaryField;
}
