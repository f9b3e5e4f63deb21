// Stand-in for the store runtime's key task: deletes a key, or answers the last key written.
package runtime;

public class DeleteTask implements Runnable {
    private final TaskRunner store;
    private final String key;
    private final ResultFuture result;

    public DeleteTask(TaskRunner store, String key) {
        this.store = store;
        this.key = key;
        this.result = null;
    }

    public DeleteTask(TaskRunner store, ResultFuture result) {
        this.store = store;
        this.key = null;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) result.set(store.lastKey);
        else store.values.remove(key);
    }
}
