/*
 * Serializes and rebuilds a.a_2 objects with the SafeParcel format, using tagged field ids 1 to 6.
 * The static writer and the reader must use the same ids. The reader dispatches on the id, so
 * fields may appear in any order. The Parcelable.Creator overrides forward to the typed overloads.
 */
package com.google.firebase.b.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * {@link Parcelable.Creator} for {@link a.a_2}.
 */
public class c implements Parcelable.Creator {

    // Write out the parcel object
    static void a(a.a_2 object, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        // The int and boolean fields are always written, while the string and byte array fields
        // are omitted when null because writeNull is false.
        SafeParcelWriter.writeInt(out, 1, object.a());
        SafeParcelWriter.writeBoolean(out, 2, object.b());
        SafeParcelWriter.writeString(out, 3, object.c(), false);
        SafeParcelWriter.writeString(out, 4, object.d(), false);
        SafeParcelWriter.writeByteArray(out, 5, object.e(), false);
        SafeParcelWriter.writeBoolean(out, 6, object.f());
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    // Read the parcel into an a.a_2 object
    public a.a_2 a(Parcel inObj) {
        // The returned size is the absolute end position of this object in the parcel, so reading
        // stops there rather than after a byte count.
        int size = SafeParcelReader.validateObjectHeader(inObj);
        // Primitive fields missing from the parcel keep these defaults, so an absent id 1 gives 0
        // and absent ids 2 or 6 give false.
        int date = 0;
        boolean regularsOnly = false, sevensOnly = false;
        String place = null, rank = null;
        byte[] winningNumbers = null;
        while (inObj.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(inObj);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    date = SafeParcelReader.readInt(inObj, header);
                    break;
                case 2:
                    regularsOnly = SafeParcelReader.readBoolean(inObj, header);
                    break;
                case 3:
                    place = SafeParcelReader.createString(inObj, header);
                    break;
                case 4:
                    rank = SafeParcelReader.createString(inObj, header);
                    break;
                case 5:
                    winningNumbers = SafeParcelReader.createByteArray(inObj, header);
                    break;
                case 6:
                    sevensOnly = SafeParcelReader.readBoolean(inObj, header);
                    break;
                default:
                    // An unrecognized id is skipped over using the length stored in its header, so
                    // the remaining fields can still be read.
                    SafeParcelReader.skipUnknownField(inObj, header);
            }
        }
        // If the last field's length overshoots the object's end, the position passes size and
        // parsing fails instead of returning partial data.
        if (inObj.dataPosition() != size) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + size, inObj);
        }
        return new a.a_2(date, regularsOnly, place, rank, winningNumbers, sevensOnly);
    }

    // To create the array of the result
    public a.a_2[] a(int size) {
        return new a.a_2[size];
    }

    // Create an instance from the parcel
    @Override
    public Object createFromParcel(Parcel source) {
        return a(source);
    }

    // Create an array of the given size
    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
