// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package com.google.android.gms.common.api;

public class Scope {
}
