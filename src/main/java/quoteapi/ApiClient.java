/*
 * Builds the app's networking setup: one shared OkHttpClient is created when the class loads, and
 * buildService wraps it in a Retrofit instance. The shared client has fixed timeouts and three
 * interceptors that run in order: a connectivity check, full body logging, then one that adds
 * Cache-Control headers. Each Retrofit instance from buildService sends every request through a
 * call factory that can add one header and a tag before handing the request to the shared client.
 * The only converter is the scalars one, so service methods exchange plain strings. The static
 * initializer runs before buildService can be called, so the client it reads is already built.
 */
package quoteapi;

import java.io.IOException;

import com.evvovik.quotes.appcontroller.AppController;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public class ApiClient {

    /**
     * Public and non-final, so a reassignment changes which client later calls from any built
     * Retrofit use, because the call factory reads this field per request.
     */
    public static OkHttpClient httpClient;

    static {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "unit");
        // Connect may take up to 1 minute; each read may wait 30 seconds and each write 15
        // seconds.
        httpClientBuilder.connectTimeout(1, TimeUnit.MINUTES);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        httpClientBuilder.readTimeout(30, timeUnit);
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        httpClientBuilder.writeTimeout(15, timeUnit);
        // Added first, so a request with no network fails before it is logged or given the cache
        // headers.
        httpClientBuilder.addInterceptor(new ConnectivityInterceptor(AppController.instance));
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        Intrinsics.checkNotNullParameter(HttpLoggingInterceptor.Level.BODY, "level");
        // BODY logs the request and response lines, headers and full bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClientBuilder.addInterceptor(httpLoggingInterceptor);
        // Rebuilds each request with the same URL, method and body plus extra headers; newBuilder
        // carries the original tags over.
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request   request = chain.request();
                Objects.requireNonNull(request);
                HttpUrl url = request.url();
                String method = request.method();
                RequestBody body = request.body();
                Map tags = request.tag() == null ? new LinkedHashMap<>() : new LinkedHashMap<>(Collections.singletonMap(Object.class, request.tag()));
                Headers.Builder headers = request.headers().newBuilder();
                // add rather than set, so both values go out as separate Cache-Control lines, next
                // to any the caller already set.
                headers.add("Cache-Control", "no-cache");
                headers.add("Cache-Control", "no-store");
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

            }
        });
        httpClient = httpClientBuilder.build();
    }

    /**
     * tag becomes the tag of every request sent through the result; the extra header is added only
     * when both headerName and headerValue are non-null.
     */
    public static Retrofit buildService(final Object tag, final String headerName, final String headerValue) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        // The scalars converter turns String bodies and responses to and from plain text.
        converterFactories.add(ScalarsConverterFactory.create());

        Objects.requireNonNull(httpClient, "client == null");

        HttpUrl.Builder baseUrlBuilder;
        baseUrlBuilder = HttpUrl.get("http://api.example/restapi/").newBuilder();
        HttpUrl baseUrl = baseUrlBuilder.build();
        List<String> pathSegments = baseUrl.pathSegments();
        // Trailing slash check: the base URL's path segments are "restapi" and "", so the last one
        // is empty and this passes; without the slash the last segment would be "restapi" and this
        // would throw.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        // Runs for every call the Retrofit instance makes, rebuilding the request before creating
        // the real call on the shared client.
        okhttp3.Call.Factory callFactory = new okhttp3.Call.Factory() {
            @Override
            public okhttp3.Call newCall(Request request) {
                HttpUrl url = request.url();
                String method = request.method();
                RequestBody body = request.body();
                Map tags = request.tag() == null ? new LinkedHashMap<>() : new LinkedHashMap<>(Collections.singletonMap(Object.class, request.tag()));
                Headers.Builder headers = request.headers().newBuilder();
                if (headerName != null && headerValue != null) {
                    headers.add(headerName, headerValue);
                }
                // A null tag drops any tag the request had; a non-null one replaces it, so a
                // request tagged "a" built with tag "b" leaves here tagged "b".
                if (tag == null) {
                    tags.remove(Object.class);
                } else {
                    if (tags.isEmpty()) {
                        tags = new LinkedHashMap<>();
                    }
                    tags.put(Object.class, tag);
                }

                OkHttpClient client = ApiClient.httpClient;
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
                // When tags0 is empty, get returns null and the request goes out with no tag.
                Request newRequest = request.newBuilder().url(url).method(method, body).headers(newHeaders).tag(tags0.get(Object.class)).build();
                Objects.requireNonNull(client);
                return client.newCall(newRequest);
            }
        };
        // The custom factory replaces Retrofit's default client, so every call takes the path
        // above.
        retrofitBuilder.callFactory(callFactory).baseUrl(baseUrl);
        List callAdapterFactories0 = new ArrayList<>(callAdapterFactories);
        // The list starts empty, so only the adapters the platform adds by default handle calls.
        for (Object callAdapterFactory : callAdapterFactories0) {
            retrofitBuilder.addCallAdapterFactory((CallAdapter.Factory) callAdapterFactory);
        }
        // Retrofit.Builder.build() adds the platform's default call adapters after these
        List converterFactories0 = new ArrayList<>(converterFactories.size());
        // and puts the built-in converters first and the platform's optional converter last
        converterFactories0.addAll(converterFactories);
        converterFactories0.forEach(factory -> retrofitBuilder.addConverterFactory((retrofit2.Converter.Factory) factory));

        // With eager validation off, each service method's annotations are checked on its first
        // use rather than when the service is created.
        return retrofitBuilder.validateEagerly(false)
                .build();

    }

}
