/*
 * Receives binder transactions for RemoteCallback. Transaction 1 is unpacked into a result code
 * and a Bundle and handed to the wrapped RemoteCallbackHandler. INTERFACE_TRANSACTION is answered
 * with the interface descriptor, and any other code goes to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackStub extends Binder implements RemoteCallback {
    public static final int RESERVED;
    public final RemoteCallbackHandler callback;

    static {
        RESERVED = 0;
    }

    public RemoteCallbackStub(RemoteCallbackHandler callback) {
        this.callback = callback;

        // attachInterface lets same-process callers get this object back from queryLocalInterface,
        // so their calls skip parceling.
        this.attachInterface(this, RemoteCallback.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = RemoteCallback.DESCRIPTOR;
        if (code >= 1 && code <= 16777215) {
            // This is a regular method code. Ensure the interface token is correct so
            // that external callers in other languages cannot write to something other
            // than our interface.
            data.enforceInterface(descriptor);
        }
        // INTERFACE_TRANSACTION lies above 16777215, so it reaches this check without
        // enforceInterface and only writes the descriptor.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        }
        if (code == 1) {
            // The int and then the typed Bundle must be read in the same order the sender wrote
            // them, and readTypedObject yields null for a Bundle sent as null.
            int resultCode = data.readInt();
            Bundle resultData = data.readTypedObject(Bundle.CREATOR);
            callback.onResult(resultCode, resultData);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
