package quoteapi;

import android.content.Context;

import bb.l_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import rb.c0_2;
import rb.e0_2;
import rb.f0_2;
import rb.v_2;
import rb.w_2;
import rb.x_2;

import app.util2.NetworkByteUtils;

public class ConnectivityInterceptor implements x_2 {

    public Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public f0_2 a(x_2.a_2 chain)  {
        try {
            if (!NetworkByteUtils.isNetworkAvailable(context)) {
                throw new NoInternetException();
            }
            wb.g_2 realChain = (wb.g_2) chain;
            c0_2 request = realChain.f;
            Objects.requireNonNull(request);
            new LinkedHashMap<>();
            w_2 url = request.b;
            String method = request.c;
            e0_2 body = request.e;
            Map tags = request.f.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(request.f);
            v_2.a_2 headers = request.d.i();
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as NoInternetException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
