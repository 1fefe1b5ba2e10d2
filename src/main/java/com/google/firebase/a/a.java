/*
 * Holds a non-null client object, checked once in the constructor, and declares three empty nested
 * classes.
 */
package com.google.firebase.a;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.d.dt;

public final class a {
	private final dt client;

	public a(dt client) {
		Preconditions.checkNotNull(client);
		this.client = client;
	}

	public static class c {}

	public static class b {}

	public static class a_2 {}
}
