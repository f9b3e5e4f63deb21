/*
 * Declares connection control (connect, disconnect, isConnected), callbacks for connected, failed
 * and suspended outcomes, and a generic execute that returns the same type as the call it is
 * given.
 */
package app.task2;

import android.os.Bundle;

public interface ConnectionManager {
    void connect();

    void disconnect();

    boolean isConnected();

    void onConnected(Bundle bundle);

    void onConnectionFailed(p5.b_2 result, com.google.android.gms.common.api.a_2<?> api, boolean flag);

    void onConnectionSuspended(int cause);

    <A extends com.google.android.gms.common.api.a_2.b_2, T extends com.google.android.gms.common.api.internal.b_2<? extends q5.e_2, A>> T execute(T call);
}
