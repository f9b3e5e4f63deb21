/*
 * Stops a request with NoInternetException when the network check reports no connection; otherwise
 * it rebuilds the request with the same URL, method, body and headers and passes it on. Any
 * throwable is rethrown through sneakyThrow, so checked IOExceptions leave intercept although it
 * declares none.
 */
package quoteapi;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import app.util2.NetworkByteUtils;

public class ConnectivityInterceptor implements Interceptor {

    /**
     * Handed to the network check on every request; public and mutable.
     */
    public Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain)  {
        try {
            // Checked before the request is even read, so when offline nothing later in the chain
            // runs.
            if (!NetworkByteUtils.isNetworkAvailable(context)) {
                throw new NoInternetException();
            }
            Request request = chain.request();
            Objects.requireNonNull(request);
            HttpUrl url = request.url();
            String method = request.method();
            RequestBody body = request.body();
            Map tags = request.tag() == null ? new LinkedHashMap<>() : new LinkedHashMap<>(Collections.singletonMap(Object.class, request.tag()));
            Headers.Builder headers = request.headers().newBuilder();
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            Headers newHeaders = headers.build();
            Map tags0;
            if (tags.isEmpty()) {
                tags0 = Collections.emptyMap();
            } else {
                tags0 = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                Intrinsics.checkNotNullExpressionValue(tags0, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            Request newRequest = request.newBuilder().url(url).method(method, body).headers(newHeaders).build();
            return chain.proceed(newRequest);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as NoInternetException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime and never fails, so the original throwable keeps its own
        // type.
        throw (T) thrown;
    }
}
