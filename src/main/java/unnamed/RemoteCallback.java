package unnamed;

import android.os.IInterface;
import android.support.v4.os.IResultReceiver;

/** The binder interface of a result callback: androidx.core's IResultReceiver, by its descriptor. */
public interface RemoteCallback extends IInterface {
    String DESCRIPTOR = IResultReceiver.DESCRIPTOR;
}
