/*
 * Interface for a string value that can be listened to, streamed as a flow, or read directly.
 */
package app.callback;

import tasks.ValueFlow;

public interface ValueProvider {

    interface Listener {
    }

    void addListener(Listener listener);

    ValueFlow<String> provide();

    String current();
}
