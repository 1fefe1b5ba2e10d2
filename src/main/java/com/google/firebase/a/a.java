package com.google.firebase.a;

import com.google.android.gms.d.dt;

public final class a {
	private final dt a;

	public a(dt client) {
		com.google.android.gms.common.internal.c.a(client);
		// The client is fixed at construction; the final field cannot be reassigned later.
		a = client;
	}

	public static class c {}

	public static class b {}

	public static class a_2 {}
}
