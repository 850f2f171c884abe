package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.base.zac;

/** Play services base's parcel helpers (zac): a typed parcelable read and the check that nothing is left unread. */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static Parcelable readTyped(Parcel parcel, Parcelable.Creator creator) {
        return zac.zaa(parcel, creator);
    }

    public static void finishRead(Parcel parcel) {
        zac.zab(parcel);
    }
}
