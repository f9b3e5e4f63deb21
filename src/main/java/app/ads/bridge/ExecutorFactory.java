/*
 * Creates fixed-size thread pools whose threads, core ones included, stop after 60 seconds idle.
 * The pool is wrapped so callers cannot reconfigure it through the returned ExecutorService.
 */
package app.ads.bridge;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {
    public ExecutorFactory(int flags) {
    }

    public ExecutorService createExecutor(int poolSize, ThreadFactory threadFactory, int priority) {
        // With an unbounded queue, the pool never grows beyond poolSize, and extra tasks wait in
        // the queue instead of being rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets an idle pool shrink to zero threads; new threads are started when work arrives.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
