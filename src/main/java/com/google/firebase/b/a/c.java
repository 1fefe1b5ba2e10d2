package com.google.firebase.b.a;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@link Parcelable.Creator} for {@link a.a_2}.
 */
public class c implements Parcelable.Creator {

    // Write out the parcel object
    static void a(a.a_2 object, Parcel out, int flags) {
        // Fields 1, 2 and 6 are primitives, written without the trailing false argument. Numbers 1
        // to 6 must match the cases in a(Parcel).
        int variable = com.google.android.gms.common.internal.safeparcel.c.a(out);
        com.google.android.gms.common.internal.safeparcel.c.a(out, 1, object.a());
        com.google.android.gms.common.internal.safeparcel.c.a(out, 2, object.b());
        com.google.android.gms.common.internal.safeparcel.c.a(out, 3, object.c(), false);
        com.google.android.gms.common.internal.safeparcel.c.a(out, 4, object.d(), false);
        com.google.android.gms.common.internal.safeparcel.c.a(out, 5, object.e(), false);
        com.google.android.gms.common.internal.safeparcel.c.a(out, 6, object.f());
        com.google.android.gms.common.internal.safeparcel.c.a(out, variable);
    }

    // Read the parcel into an a.a_2 object
    public a.a_2 a(Parcel inObj) {
        int size = com.google.android.gms.common.internal.safeparcel.b.b(inObj);
        // These defaults (0, false, null) stand when a field is absent; for example, a parcel
        // without field 6 yields sevensOnly false.
        int date = 0;
        boolean regularsOnly = false, sevensOnly = false;
        String place = null, rank = null;
        byte[] winningNumbers = null;
        // The loop reads until dataPosition reaches size, in whatever order the fields arrive.
        while (inObj.dataPosition() < size) {
            int position = com.google.android.gms.common.internal.safeparcel.b.a(inObj);
            switch(com.google.android.gms.common.internal.safeparcel.b.a(position)) {
                case 1:
                    date = com.google.android.gms.common.internal.safeparcel.b.d(inObj, position);
                    break;
                case 2:
                    regularsOnly = com.google.android.gms.common.internal.safeparcel.b.c(inObj, position);
                    break;
                case 3:
                    place = com.google.android.gms.common.internal.safeparcel.b.l(inObj, position);
                    break;
                case 4:
                    rank = com.google.android.gms.common.internal.safeparcel.b.l(inObj, position);
                    break;
                case 5:
                    winningNumbers = com.google.android.gms.common.internal.safeparcel.b.o(inObj, position);
                    break;
                case 6:
                    sevensOnly = com.google.android.gms.common.internal.safeparcel.b.c(inObj, position);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.b.b(inObj, position);
            }
        }
        // A read that ends anywhere but exactly at size throws rather than returning a partial
        // object.
        if (inObj.dataPosition() != size) {
            throw new com.google.android.gms.common.internal.safeparcel.b.a("Overread allowed size end=" + size, inObj);
        }
        // Constructor order mirrors the field numbers. Field 6 comes last even though it shares
        // its type with field 2.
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
