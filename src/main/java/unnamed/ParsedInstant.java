package unnamed;

/** An instant read from text (kotlinx-datetime's parsed instant). */
public class ParsedInstant {
}
