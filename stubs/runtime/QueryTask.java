// Stand-in for the store runtime's state query: answers the stored values as text.
package runtime;

public class QueryTask implements Runnable {
    private final TaskRunner store;
    private final ResultFuture result;

    public QueryTask(TaskRunner store, ResultFuture result) {
        this.store = store;
        this.result = result;
    }

    @Override
    public void run() {
        synchronized (store.values) {
            result.set(store.values.toString());
        }
    }
}
