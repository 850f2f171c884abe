package unnamed;

/**
 * The linked entries behind a cache's key set: keys by slot, and per slot a link word whose bits 31..61
 * hold the next slot (Integer.MAX_VALUE ends the chain); head is the first slot.
 */
public final class LinkedKeyStore {
    public Object[] keys = new Object[0];
    public long[] links = new long[0];
    public int head = Integer.MAX_VALUE;
}
