/*
 * Serializes and rebuilds objects of class a with the SafeParcel format, one tagged field per id
 * from 1 to 6. The static writer and the reader must agree on these ids. The id decides which
 * variable a value fills, not its position in the parcel. The two Parcelable.Creator overrides
 * only forward to the typed overloads.
 */
package com.google.firebase.b.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * {@link Parcelable.Creator} for {@link a}.
 */
public class b implements Parcelable.Creator {

    // Write out the parcel object
    static void a(a object, Parcel out, int flags) {
        // The header start is kept so finishObjectHeader can go back and record the total length
        // once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(out);
        // With the last argument false, a null string is left out of the parcel entirely, and the
        // reader then keeps its null default for that id.
        SafeParcelWriter.writeString(out, 1, object.a(), false);
        SafeParcelWriter.writeString(out, 2, object.b(), false);
        SafeParcelWriter.writeString(out, 3, object.c(), false);
        SafeParcelWriter.writeString(out, 4, object.d(), false);
        SafeParcelWriter.writeParcelable(out, 5, object.e(), flags, false);
        SafeParcelWriter.writeString(out, 6, object.f(), false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    // Read the parcel into an a object
    public a a(Parcel inObj) {
        // The returned value is the absolute parcel position where this object ends, not a length,
        // so the loop compares it against dataPosition.
        int size = SafeParcelReader.validateObjectHeader(inObj);
        String label = null, week = null, date = null, place = null, sum = null;
        a.a_2 drawObject = null;
        while (inObj.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(inObj);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    label = SafeParcelReader.createString(inObj, header);
                    break;
                case 2:
                    week = SafeParcelReader.createString(inObj, header);
                    break;
                case 3:
                    date = SafeParcelReader.createString(inObj, header);
                    break;
                case 4:
                    place = SafeParcelReader.createString(inObj, header);
                    break;
                case 5:
                   drawObject = SafeParcelReader.createParcelable(inObj, header, a.a_2.CREATOR);
                    break;
                case 6:
                    sum = SafeParcelReader.createString(inObj, header);
                    break;
                default:
                    // Ids other than 1 to 6 are skipped by their recorded length, so a parcel
                    // carrying extra fields still reads.
                    SafeParcelReader.skipUnknownField(inObj, header);
            }
        }
        // A field whose declared length runs past the object's end leaves the position beyond it,
        // and that is rejected here.
        if (inObj.dataPosition() != size) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + size, inObj);
        }
        // Any field not found in the parcel reaches the constructor as null.
        return new a(label, week, date, place, drawObject, sum);
    }

    // To create the array of the result
    public a[] a(int size) {
        return new a[size];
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
