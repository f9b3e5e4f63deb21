/*
 * Holds a k0_2 source, a context and a URI in final fields as a UriCallback, with no methods of
 * its own.
 */
package app.ads.bridge;

import android.content.Context;
import android.net.Uri;

import adsimpl.UriCallback;

public final class UriSource implements UriCallback {
    public final com.google.android.gms.internal.ads.k0_2 source;
    public final Context context;
    public final Uri uri;

    public UriSource(com.google.android.gms.internal.ads.k0_2 source, Context context, Uri uri) {
        this.source = source;
        this.context = context;
        this.uri = uri;
    }
}
