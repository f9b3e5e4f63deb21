// Stand-in for the store runtime's one-shot result that a task fills on the worker thread.
package runtime;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ResultFuture {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String value;

    void set(String result) {
        value = result;
        done.countDown();
    }

    /** The result, or null when none came within the timeout. */
    public String awaitString(long timeoutMs) {
        try {
            return done.await(timeoutMs, TimeUnit.MILLISECONDS) ? value : null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
