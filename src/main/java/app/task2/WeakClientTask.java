/*
 * Holds a client through a weak reference, so this task does not keep it alive. On completion it
 * calls the static k_2.f with the client, or does nothing if the client has already been
 * collected.
 */
package app.task2;

import java.lang.ref.WeakReference;

public final class WeakClientTask extends k0_2 {
    public final WeakReference<com.google.android.gms.common.api.internal.k_2> clientRef;

    public WeakClientTask(com.google.android.gms.common.api.internal.k_2 client) {
        this.clientRef = new WeakReference<>(client);
    }

    @Override
    public final void onComplete() {
        com.google.android.gms.common.api.internal.k_2 client = clientRef.get();
        if (client == null) {
            return;
        }
        com.google.android.gms.common.api.internal.k_2.f(client);
    }
}
