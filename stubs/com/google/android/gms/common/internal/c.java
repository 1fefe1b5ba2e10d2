// Stand-in for the play-services precondition helper.
package com.google.android.gms.common.internal;

public class c {

    // Refuses null
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
