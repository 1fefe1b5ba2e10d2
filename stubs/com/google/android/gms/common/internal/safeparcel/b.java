// Stand-in for the play-services parcel field reader, for what the writer c writes.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public class b {

    // Thrown when a read goes past an object's end
    public static class a extends RuntimeException {
        public a(String message, Parcel parcel) {
            super(message + " at position " + parcel.dataPosition() + " of " + parcel.dataSize());
        }
    }

    // Reads a length; returns the position where that object or field ends
    public static int b(Parcel in) {
        int length = in.readInt();
        return in.dataPosition() + length;
    }

    // Reads a field's header
    public static int a(Parcel in) {
        return in.readInt();
    }

    // The field's number in its header
    public static int a(int header) {
        return header & 0xFFFF;
    }

    // Skips a field
    public static void b(Parcel in, int header) {
        in.setDataPosition(b(in));
    }

    public static String l(Parcel in, int header) {
        b(in);
        return in.readString();
    }

    public static int d(Parcel in, int header) {
        b(in);
        return in.readInt();
    }

    public static boolean c(Parcel in, int header) {
        return d(in, header) != 0;
    }

    public static byte[] o(Parcel in, int header) {
        b(in);
        return in.createByteArray();
    }

    public static <T> T a(Parcel in, int header, Parcelable.Creator<T> creator) {
        int end = b(in);
        return end == in.dataPosition() ? null : creator.createFromParcel(in);
    }
}
