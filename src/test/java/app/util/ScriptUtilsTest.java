/*
 * Tests ScriptUtils helpers. One intercepts a continuation through its context's interceptor and
 * caches the result. One calls a scope member as a function, with hasOwnProperty built in. One
 * asks the package manager whether any broadcast receiver matches an intent.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import continuations.ContinuationImpl;
import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;
import env.JsEnvironment;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.JsFunction;
import runtime.JsMemberAccess;
import runtime.JsScope;
import runtime.JsValue;

@RunWith(RobolectricTestRunner.class)
public class ScriptUtilsTest {
    @Test
    public void interceptCachesTheContinuation() {
        int[] calls = {0};
        Continuation<Object> wrapped = new ContinuationImpl(null);
        ContinuationInterceptor interceptor = new ContinuationInterceptor() {
            @Override @SuppressWarnings("unchecked")
            public <T> Continuation<T> interceptContinuation(Continuation<T> c) { calls[0]++; return (Continuation<T>) wrapped; }
        };
        // The interceptor is found under ContinuationInterceptor.Key.INSTANCE. Two intercept calls
        // are expected to invoke it once and return the cached result both times. A context with
        // no interceptor is expected to return the continuation itself.
        ContinuationImpl impl = new ContinuationImpl(new CoroutineContext().with(ContinuationInterceptor.Key.INSTANCE, interceptor));
        assertSame(wrapped, ScriptUtils.intercept(impl));
        assertSame(wrapped, ScriptUtils.intercept(impl));
        assertEquals(1, calls[0]);
        ContinuationImpl plain = new ContinuationImpl(new CoroutineContext());
        assertSame(plain, ScriptUtils.intercept(plain));
    }

    @Test
    public void callFunctionFindsFunctionsAndAnswersHasOwnProperty() {
        JsScope scope = new JsScope();
        JsEnvironment env = new JsEnvironment();
        scope.values.put("size", new JsFunction() {
            @Override public JsValue call(JsEnvironment e, List<JsValue> args) { return new JsValue(args.size()); }
        });
        scope.values.put("count", new JsValue(3));
        List<JsValue> two = Arrays.asList(new JsValue("a"), new JsValue("b"));
        // A JsFunction member is called with the argument list, so size returns 2 for two
        // arguments.
        assertEquals(2, ScriptUtils.callFunction(scope, new JsMemberAccess("size"), env, two).value);
        // hasOwnProperty takes exactly one name and is expected to return the shared JsValue.TRUE
        // or FALSE depending on whether the scope holds that name. Two arguments throw
        // IllegalArgumentException, as do a member that is not a function and a missing member.
        JsMemberAccess has = new JsMemberAccess("hasOwnProperty");
        assertSame(JsValue.TRUE, ScriptUtils.callFunction(scope, has, env, Collections.singletonList(new JsValue("count"))));
        assertSame(JsValue.FALSE, ScriptUtils.callFunction(scope, has, env, Collections.singletonList(new JsValue("nope"))));
        assertThrows(IllegalArgumentException.class, () -> ScriptUtils.callFunction(scope, has, env, two));
        assertThrows(IllegalArgumentException.class, () -> ScriptUtils.callFunction(scope, new JsMemberAccess("count"), env, two));
        assertThrows(IllegalArgumentException.class, () -> ScriptUtils.callFunction(scope, new JsMemberAccess("missing"), env, two));
    }

    @Test
    public void hasBroadcastReceiverAsksThePackageManager() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("quotes.TEST");
        // Nothing matches until a receiver component with an intent filter for the action is
        // registered with the shadow package manager.
        assertFalse(ScriptUtils.hasBroadcastReceiver(context, intent));
        ComponentName receiver = new ComponentName(context, "quotes.Receiver");
        shadowOf(context.getPackageManager()).addReceiverIfNotPresent(receiver);
        shadowOf(context.getPackageManager()).addIntentFilterForReceiver(receiver, new IntentFilter("quotes.TEST"));
        assertTrue(ScriptUtils.hasBroadcastReceiver(context, intent));
    }
}
