// Stand-in for Kotlin's ContinuationInterceptor (a context element that wraps continuations).
package coroutines;

public interface ContinuationInterceptor {
    <T> Continuation<T> interceptContinuation(Continuation<T> continuation);

    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key INSTANCE = new Key();
    }
}
