/*
 * Static helpers with three jobs: resolving and caching a continuation's interceptor, dispatching
 * a named call against a script scope, and checking whether an intent has broadcast receivers.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import continuations.ContinuationImpl;
import runtime.JsFunction;
import runtime.JsMemberAccess;
import runtime.JsScope;
import runtime.JsValue;
import args.JsArgs;
import env.JsEnvironment;

import java.util.List;

public class ScriptUtils {

    /**
     * A continuation that is not a ContinuationImpl is returned as given. For a ContinuationImpl,
     * the interceptor from its context is consulted once and the answer is stored in
     * impl.intercepted. Later calls then return that same object without asking again.
     */
    public static final <T> Continuation<T> intercept(Continuation<? super T> continuation) {
        ContinuationImpl impl = continuation instanceof ContinuationImpl ?
                (ContinuationImpl) continuation : null;
        if (impl != null) {
            continuation = impl.intercepted;
            if (continuation == null) {
                // Cache the intercepted continuation; fall back to the continuation itself
                ContinuationInterceptor interceptor = impl.context.get(ContinuationInterceptor.Key.INSTANCE);
                if (interceptor == null || (continuation = interceptor.interceptContinuation(impl)) == null) {
                    continuation = impl;
                }
                impl.intercepted = (Continuation<Object>) continuation;
            }
        }
        return (Continuation<T>) continuation;
    }

    /**
     * instance must be a JsMemberAccess. The name is looked up in the scope first, so a scope
     * entry called hasOwnProperty shadows the built-in handling below.
     */
    public static JsValue callFunction(JsScope scope, JsValue instance,
            JsEnvironment environment, List<JsValue> args) {
        final JsMemberAccess memberAccess = (JsMemberAccess) instance;
        if (scope.has(memberAccess.name)) {
            final JsValue entry = scope.get(memberAccess.name);
            if (entry instanceof JsFunction) {
                final JsFunction function = (JsFunction) entry;
                return function.call(environment, args);
            } else {
                // A name that exists in the scope but is not a function is rejected rather than
                // called.
                throw new IllegalArgumentException(String.format("%s is not a function", memberAccess.name));
            }
        } else if ("hasOwnProperty".equals(memberAccess.name)) {
            // Exactly one argument is required. It is evaluated in the environment, and its string
            // is checked against the scope. If args[0] evaluates to "x" and the scope has x, the
            // result is JsValue.TRUE.
            JsArgs.requireArgCount("hasOwnProperty", 1, args);
            return scope.has(environment.evaluate(args.get(
                    0)).asString()) ? JsValue.TRUE : JsValue.FALSE;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", memberAccess.name));
        }
    }

    /**
     * @return whether the intent is handled by a broadcast receiver
     */
    public static boolean hasBroadcastReceiver(Context context, Intent intent) {
        // Flags 0 means no extra match filtering. A null list and an empty list both give false.
        final List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);

        return receivers != null && receivers.size() > 0;
    }
}
