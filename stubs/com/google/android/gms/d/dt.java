// Stand-in for the play-services client type that com.google.firebase.a.a keeps; nothing calls it.
package com.google.android.gms.d;

public class dt {
}
