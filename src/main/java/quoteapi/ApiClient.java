package quoteapi;

import bb.l_2;

import com.evvovik.quotes.appcontroller.AppController;

import gc.m_2;
import gc.q_2;

import hc.k_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import rb.a0_2;
import rb.c0_2;
import rb.e0_2;
import rb.f0_2;
import rb.v_2;
import rb.w_2;
import rb.x_2;

public class ApiClient {

    public static a0_2 httpClient;

    static {
        a0_2.a_2 httpClientBuilder = new a0_2.a_2();

        d4.a_2.g(TimeUnit.MINUTES, "unit");
        httpClientBuilder.r = sb.c_2.b("timeout", 1, TimeUnit.MINUTES);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        d4.a_2.g(timeUnit, "unit");
        httpClientBuilder.s = sb.c_2.b("timeout", 30, timeUnit);
        d4.a_2.g(timeUnit, "unit");
        httpClientBuilder.t = sb.c_2.b("timeout", 15, timeUnit);
        httpClientBuilder.a(new ConnectivityInterceptor(AppController.instance));
        dc.a_2 httpLoggingInterceptor = new dc.a_2();
        d4.a_2.g(dc.a_2.a_3.BODY, "level");
        httpLoggingInterceptor.b = dc.a_2.a_3.BODY;
        httpClientBuilder.a(httpLoggingInterceptor);
        httpClientBuilder.a(new x_2() {
            @Override
            public f0_2 a(x_2.a_2 chain) {
                wb.g_2 realChain = (wb.g_2) chain;
                c0_2   request = realChain.f;
                Objects.requireNonNull(request);
                new LinkedHashMap<>();
                w_2 url = request.b;
                String method = request.c;
                e0_2 body = request.e;
                Map tags = request.f.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(request.f);
                v_2.a_2 headers = request.d.i();
                headers.a("Cache-Control", "no-cache");
                headers.a("Cache-Control", "no-store");
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                v_2 newHeaders = headers.c();
                byte[] emptyBytes = sb.c_2.a;
                Map tags0;
                if (tags.isEmpty()) {
                    tags0 = l_2.m;
                } else {
                    tags0 = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                    d4.a_2.f(tags0, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }
                c0_2 newRequest = new c0_2(url, method, newHeaders, body, tags0);
                return realChain.c(newRequest);

            }
        });
        httpClient = new a0_2(httpClientBuilder);
    }

    public static gc.w_2 buildService(final Object tag, final String headerName, final String headerValue) {
        q_2 platform = q_2.c;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        converterFactories.add(new k_2());

        Objects.requireNonNull(httpClient, "client == null");

        // not used below; the base URL is fixed
        String categoriesUrl = QuoteUrls.categoriesUrl;
        w_2.a_2 newBaseUrl = new w_2.a_2();
        newBaseUrl.d(null, "http://api.example/restapi/");
        w_2 newBaseUrla = newBaseUrl.a();
        List<String> pathSegments = newBaseUrla.g;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + newBaseUrla);
        }

        rb.f_2.a_2 callFactory = new rb.f_2.a_2() {
            @Override
            public rb.f_2 a(c0_2 request) {
                new LinkedHashMap<>();
                w_2 url = request.b;
                String method = request.c;
                e0_2 body = request.e;
                Map tags = request.f.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(request.f);
                v_2.a_2 headers = request.d.i();
                if (headerName != null && headerValue != null) {
                    headers.a(headerName, headerValue);
                }
                if (tag == null) {
                    tags.remove(Object.class);
                } else {
                    if (tags.isEmpty()) {
                        tags = new LinkedHashMap<>();
                    }
                    tags.put(Object.class, Object.class.cast(tag));
                }

                a0_2 client = ApiClient.httpClient;
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                v_2 newHeaders = headers.c();
                byte[] emptyBytes = sb.c_2.a;
                Map tags0;
                if (tags.isEmpty()) {
                    tags0 = l_2.m;
                } else {
                    tags0 = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                    d4.a_2.f(tags0, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }
                c0_2 newRequest = new c0_2(url, method, newHeaders, body, tags0);
                Objects.requireNonNull(client);
                return new vb.d_2(client, newRequest, false);
            }
        };
        Executor callbackExecutor = platform.a();
        List callAdapterFactories0 = new ArrayList<>(callAdapterFactories);
        gc.g_2 defaultCallAdapterFactory = new gc.g_2(callbackExecutor);
        callAdapterFactories0.addAll(platform.a
                ? Arrays.asList(new gc.c_2.a_2[]{gc.e_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        List converterFactories0 = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        converterFactories0.add(new gc.a_2());
        converterFactories0.addAll(converterFactories);
        converterFactories0.addAll(platform.a ? Collections.singletonList(m_2.a) : Collections.emptyList());

        return new gc.w_2(callFactory, newBaseUrla, Collections.unmodifiableList(converterFactories0),
                Collections.unmodifiableList(callAdapterFactories0), callbackExecutor, false);

    }

}
