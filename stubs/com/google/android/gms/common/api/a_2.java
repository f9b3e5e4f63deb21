// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package com.google.android.gms.common.api;

public class a_2<O> {
    public abstract static class a_3<T, O> {}
    public interface b_2 {}
}
