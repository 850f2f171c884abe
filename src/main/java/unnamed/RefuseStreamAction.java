/*
 * Stream action that closes the given stream with REFUSED_STREAM as the error code and null as the
 * second argument.
 */
package unnamed;

public final class RefuseStreamAction extends StreamAction {
    @Override // unnamed.StreamAction
    public final void write(StreamHandle stream) {
        stream.close(StreamErrorCode.REFUSED_STREAM, null);
    }
}
