/*
 * Parcelable result that carries a count, an array of items, a Bundle and an extra object, written
 * as numbered fields through ParcelWriter. CREATOR is the hook Android uses to rebuild instances
 * from a Parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ResultCreator((byte) 22);
    public int count;
    public ResultItem[] items;
    public Bundle bundle;
    public ExtraData extra;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed to finishObjectHeader at the end, which closes the
        // whole object. Fields are numbered 1 bundle, 2 items, 3 count and 4 extra.
        int n = ParcelWriter.beginObjectHeader(dest, 20293);
        Bundle bundle = this.bundle;
        // A null bundle writes no field 1 at all, so a reader must treat that field as possibly
        // absent.
        if (bundle != null) {
            int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 1);
            dest.writeBundle(bundle);
            ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
        }
        ParcelWriter.writeTypedArray(dest, 2, this.items, flags);
        int fieldSize = this.count;
        // Field 3 gets a fixed header with size 4, the byte width of the int written next.
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(fieldSize);
        ParcelWriter.writeParcelable(dest, 4, this.extra, flags);
        ParcelWriter.finishObjectHeader(dest, n);
    }
}
