// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package com.google.android.gms.common.api.internal;

public abstract class b_2<R extends q5.e_2, A extends com.google.android.gms.common.api.a_2.b_2> {
}
