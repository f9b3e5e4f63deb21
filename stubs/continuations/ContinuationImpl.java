// Stand-in for Kotlin's ContinuationImpl: a continuation with its context and cached intercepted form.
package continuations;

import coroutines.Continuation;
import coroutines.CoroutineContext;

public class ContinuationImpl implements Continuation<Object> {
    public final CoroutineContext context;
    public Continuation<Object> intercepted;

    public ContinuationImpl(CoroutineContext context) {
        this.context = context;
    }
}
