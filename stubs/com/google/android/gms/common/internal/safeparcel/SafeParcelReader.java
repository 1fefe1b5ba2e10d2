// Stand-in for the play-services parcel field reader, for what SafeParcelWriter writes.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public class SafeParcelReader {

    // Thrown when a read goes past an object's end
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " at position " + parcel.dataPosition() + " of " + parcel.dataSize());
        }
    }

    // Reads an object's length; returns the position where the object ends
    public static int validateObjectHeader(Parcel in) {
        // Only reads the length; the play-services reader also checks the header's object marker
        // and that the end lies inside the parcel, throwing ParseException otherwise.
        return end(in);
    }

    // Reads a length; returns the position where that object or field ends
    private static int end(Parcel in) {
        int length = in.readInt();
        return in.dataPosition() + length;
    }

    public static int readHeader(Parcel in) {
        return in.readInt();
    }

    // The field's number in its header
    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    public static void skipUnknownField(Parcel in, int header) {
        in.setDataPosition(end(in));
    }

    public static String createString(Parcel in, int header) {
        end(in);
        return in.readString();
    }

    public static int readInt(Parcel in, int header) {
        end(in);
        return in.readInt();
    }

    public static boolean readBoolean(Parcel in, int header) {
        return readInt(in, header) != 0;
    }

    public static byte[] createByteArray(Parcel in, int header) {
        end(in);
        return in.createByteArray();
    }

    public static <T> T createParcelable(Parcel in, int header, Parcelable.Creator<T> creator) {
        int end = end(in);
        return end == in.dataPosition() ? null : creator.createFromParcel(in);
    }
}
