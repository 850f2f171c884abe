package unnamed;

/** A back event or request handed to an mq1 dispatcher (MultiStateHolder.enqueue, onBackStarted). */
public class lq1 {
}
