// Stand-in for the store runtime's entry task: deletes the entries holding a value, or answers the last value written.
package runtime;

public class DeleteEntryTask implements Runnable {
    private final TaskRunner store;
    private final String value;
    private final ResultFuture result;

    public DeleteEntryTask(TaskRunner store, String value) {
        this.store = store;
        this.value = value;
        this.result = null;
    }

    public DeleteEntryTask(TaskRunner store, ResultFuture result) {
        this.store = store;
        this.value = null;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) result.set(store.lastValue);
        else synchronized (store.values) { store.values.values().removeIf(value::equals); }
    }
}
