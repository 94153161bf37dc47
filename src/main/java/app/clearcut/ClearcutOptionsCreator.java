/*
 * Rebuilds a zzc from a SafeParcel-format Parcel holding one boolean and two longs, skipping
 * unknown field ids and checking the end offset afterwards.
 */
package app.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClearcutOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep false and 0.
        boolean z = false;
        long j = 0; long k =0;
        while (parcel.dataPosition() < end) {
            int id = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(id)) {
                case 1:
                    z = SafeParcelReader.readBoolean(parcel, id);
                    break;
                case 2:
                    k = SafeParcelReader.readLong(parcel, id);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, id);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, id);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in the order field 1, field 3, field 2: a parcel with field 2 = 5 and field
        // 3 = 9 builds zzc(z, 9, 5).
        return new zzc(z,j,k);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}
