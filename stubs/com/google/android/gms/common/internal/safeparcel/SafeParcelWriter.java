// Stand-in for the play-services parcel field writer. An object is an int length followed by its
// fields; a field is its number, an int length and its value. Lengths are filled in at each end.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public class SafeParcelWriter {

    // Starts an object; returns the position its length counts from
    public static int beginObjectHeader(Parcel out) {
        // Writes only the length placeholder; the play-services writer first writes a header
        // carrying an object marker.
        out.writeInt(0);
        return out.dataPosition();
    }

    // Ends the object or field started at start
    public static void finishObjectHeader(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    private static int field(Parcel out, int number) {
        out.writeInt(number);
        return beginObjectHeader(out);
    }

    public static void writeString(Parcel out, int number, String value, boolean writeNull) {
        if (value != null || writeNull) {
            int start = field(out, number);
            out.writeString(value);
            finishObjectHeader(out, start);
        }
    }

    public static void writeByteArray(Parcel out, int number, byte[] value, boolean writeNull) {
        if (value != null || writeNull) {
            int start = field(out, number);
            out.writeByteArray(value);
            finishObjectHeader(out, start);
        }
    }

    // A null value written with writeNull has no bytes
    public static void writeParcelable(Parcel out, int number, Parcelable value, int flags, boolean writeNull) {
        if (value != null || writeNull) {
            int start = field(out, number);
            if (value != null) {
                value.writeToParcel(out, flags);
            }
            finishObjectHeader(out, start);
        }
    }

    public static void writeInt(Parcel out, int number, int value) {
        // Here the number and the length are two ints; the play-services writeInt puts both into
        // one header int.
        int start = field(out, number);
        out.writeInt(value);
        finishObjectHeader(out, start);
    }

    public static void writeBoolean(Parcel out, int number, boolean value) {
        writeInt(out, number, value ? 1 : 0);
    }
}
