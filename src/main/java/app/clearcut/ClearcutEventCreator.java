/*
 * Rebuilds a zze from a Parcel written in the SafeParcel format. The object header gives the end
 * offset, and each field header is then read in turn and dispatched by its id. Once the end is
 * reached, the collected values go to the zze constructor. Unknown ids are skipped, so a parcel
 * carrying extra fields still parses.
 */
package app.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class ClearcutEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzr parcelable = null;
        byte[] bo = null;
        int[] i = null;
        String[] s = null;
        int[] d = null;
        byte[][] bod = null;
        ExperimentTokens[] exps = null;
        // Field 8 defaults to true, so a parcel that omits it yields true; every other field stays
        // null when absent.
        boolean z = true;
        while (parcel.dataPosition() < end) {
            int id = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(id)) {
                case 2:
                    parcelable = SafeParcelReader.createParcelable(parcel, id, zzr.CREATOR);
                    break;
                case 3:
                    bo = SafeParcelReader.createByteArray(parcel, id);
                    break;
                case 4:
                    i = SafeParcelReader.createIntArray(parcel, id);
                    break;
                case 5:
                    s = SafeParcelReader.createStringArray(parcel, id);
                    break;
                case 6:
                    d = SafeParcelReader.createIntArray(parcel, id);
                    break;
                case 7:
                    bod = SafeParcelReader.createByteArrayArray(parcel, id);
                    break;
                case 8:
                    z = SafeParcelReader.readBoolean(parcel, id);
                    break;
                case 9:
                    exps = SafeParcelReader.createTypedArray(parcel, id, ExperimentTokens.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, id);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the declared end offset, so a wrong length
        // fails here instead of returning a partly filled object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from field-id order: field 8 is passed before field 9.
        return new zze(parcelable, bo, i, s, d, bod, z, exps);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zze[size];
    }
}
