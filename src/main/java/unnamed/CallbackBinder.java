package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.base.zab;

/**
 * A Play services binder callback stub: Play services base's binder base (zab, which answers the interface
 * query and checks the descriptor) handing each call to dispatchTransaction, false for a code it does not know.
 */
public abstract class CallbackBinder extends zab {
    public final byte kind;

    protected CallbackBinder(String descriptor, byte kind) {
        super(descriptor);
        this.kind = kind;
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);

    @Override
    protected final boolean zaa(int code, Parcel data, Parcel reply, int flags) {
        return dispatchTransaction(code, data, reply);
    }
}
