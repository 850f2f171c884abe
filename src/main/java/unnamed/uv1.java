package unnamed;

/** An input, a source of back events, added to an mq1 dispatcher with a priority. */
public class uv1 {
}
