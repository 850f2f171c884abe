/*
 * IOException for a reset stream that keeps the StreamErrorCode; the message appends the code's
 * string form to "stream was reset: ".
 */
package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final StreamErrorCode errorCode;

    public StreamResetException(StreamErrorCode code) {
        super("stream was reset: " + code);
        this.errorCode = code;
    }
}
