/*
 * Fetches one of the car host's service interfaces over IPC when call() runs. The kind byte, fixed
 * at construction, picks which named host to request from the ICarHost read from the holder. The
 * returned binder is then wrapped with the matching Stub.asInterface. A RemoteException from
 * getHost reaches the caller unchanged.
 */
package unnamed;

import android.os.RemoteException;

import androidx.car.app.IAppHost;
import androidx.car.app.ICarHost;
import androidx.car.app.constraints.IConstraintHost;
import androidx.car.app.media.IMediaPlaybackHost;
import androidx.car.app.navigation.INavigationHost;
import androidx.car.app.suggestion.ISuggestionHost;

import java.util.Objects;

public final class CarHostCall implements RemoteCall {
    public final byte kind;
    public final androidx.car.app.k hostHolder;

    public CarHostCall(androidx.car.app.k holder, byte b2) {
        this.kind = b2;
        this.hostHolder = holder;
    }

    @Override // unnamed.RemoteCall
    public final Object call() throws RemoteException {
        byte b2 = this.kind;
        androidx.car.app.k holder = this.hostHolder;
        // Kinds map 0 to app, 1 to constraints, 2 to suggestion and 3 to media_playback. Every
        // other value, negative ones included, falls through to navigation.
        switch (b2) {
            case 0:
                ICarHost carHost = holder.a;
                // The host field is read again on each call. If it is null, requireNonNull throws
                // NullPointerException before any remote call is made.
                Objects.requireNonNull(carHost);
                return IAppHost.Stub.asInterface(carHost.getHost("app"));
            case 1:
                ICarHost carHost2 = holder.a;
                Objects.requireNonNull(carHost2);
                return IConstraintHost.Stub.asInterface(carHost2.getHost("constraints"));
            case 2:
                ICarHost carHost3 = holder.a;
                Objects.requireNonNull(carHost3);
                return ISuggestionHost.Stub.asInterface(carHost3.getHost("suggestion"));
            case 3:
                ICarHost carHost4 = holder.a;
                Objects.requireNonNull(carHost4);
                return IMediaPlaybackHost.Stub.asInterface(carHost4.getHost("media_playback"));
            default:
                ICarHost carHost5 = holder.a;
                Objects.requireNonNull(carHost5);
                return INavigationHost.Stub.asInterface(carHost5.getHost("navigation"));
        }
    }
}
