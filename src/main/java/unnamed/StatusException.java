package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // The message joins status.k and status.l with ": ", using an empty string when l is null.
        super(status.k + ": " + (status.l != null ? status.l : ""));
        this.status = status;
    }
}
