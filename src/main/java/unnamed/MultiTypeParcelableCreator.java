/*
 * Serves as one Parcelable creator for five types, chosen by the type byte. 0 reads a
 * ParcelableValueList, 1 to 3 build ParceledState, ParceledRecord and ParceledSnapshot, and any
 * other value builds ParceledEntry. newArray uses the same mapping, so arrays match what
 * createFromParcel returns. The one-argument createFromParcel passes a null class loader; the
 * two-argument form passes the caller's loader through.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiTypeParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final byte type;

    public MultiTypeParcelableCreator(byte b) {
        this.type = b;
    }

    /**
     * Reads a count and then that many values with readValue. A null loader falls back to this
     * class's loader. A count of 0 returns an empty list without a builder, and a negative count
     * reads nothing and builds from an empty builder.
     */
    public static ParcelableValueList readWrapper(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = MultiTypeParcelableCreator.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        if (readInt == 0) {
            return new ParcelableValueList();
        }
        ListBuilder builder = ValueListFactory.DEFAULT.newBuilder();
        for (int i = 0; i < readInt; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new ParcelableValueList(builder.build());
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return readWrapper(parcel, null);
            case 1:
                return new ParceledState(parcel, null);
            case 2:
                return new ParceledRecord(parcel, null);
            case 3:
                return new ParceledSnapshot(parcel, null);
            default:
                return new ParceledEntry(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ParcelableValueList[size];
            case 1:
                return new ParceledState[size];
            case 2:
                return new ParceledRecord[size];
            case 3:
                return new ParceledSnapshot[size];
            default:
                return new ParceledEntry[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                return readWrapper(parcel, classLoader);
            case 1:
                return new ParceledState(parcel, classLoader);
            case 2:
                return new ParceledRecord(parcel, classLoader);
            case 3:
                return new ParceledSnapshot(parcel, classLoader);
            default:
                return new ParceledEntry(parcel, classLoader);
        }
    }
}
