/*
 * Collects stateless static helpers: Okio buffering wrappers, socket-to-Okio adapters, an
 * AssertionError test, readers of values held under a b21 config, and linear array membership
 * checks. The three config readers first go through isNonNull, then follow config.a.n, cast it to
 * f21 and read its d field. A null config therefore yields a default instead of an exception.
 */
package app.util2;

import android.os.Bundle;
import android.text.TextUtils;

import b6.b21;
import b6.f21;
import b6.fk;

import okio.BufferedSink;
import okio.BufferedSource;
import ec.n_2;
import ec.q_2;
import okio.Okio;
import okio.Sink;
import ec.x_2;
import okio.Source;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import s5.i_2;

public class ConnectionKt {
    public static final BufferedSink toBufferedSink(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "$this$buffer");
        return Okio.buffer(sink);
    }

    public static final BufferedSource toBufferedSource(Source source) {
        return Okio.buffer(source);
    }

    public static final boolean isGetsocketnameError(AssertionError assertionError) {
        // All three must hold: a cause, a message, and the text getsockname failed matched
        // case-sensitively.
        return (assertionError.getCause() != null) && (assertionError.getMessage() != null) && StringsKt.contains(assertionError.getMessage(), "getsockname failed", false);
    }

    public static final Sink sinkOf(Socket socket) throws IOException {
        // Each call builds a new x_2 on the socket and hands that same instance both to q_2 and to
        // sink(...), so they share it; sourceOf does the same for input.
        x_2 timeout = new x_2(socket);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream()");
        return timeout.sink(new q_2(outputStream, timeout));
    }

    public static final Source sourceOf(Socket socket) throws IOException {
        x_2 timeout = new x_2(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream()");
        return timeout.source(new n_2(inputStream, timeout));
    }

    public static String getRequesterType(b21 config) {
        if (!isNonNull(config))
            return "unspecified";
        // The cast throws ClassCastException when config.a.n holds a type other than f21.
        Bundle extras = ((f21) config.a.n).d.o;
        String string = extras == null ? "unspecified" : extras.getString("query_info_type");
        if (TextUtils.isEmpty(string))
            return "unspecified";
        // Each known value maps to its trailing digit, so requester_type_3 gives 3. Any other
        // non-empty value is returned as is, while a missing bundle or empty value gives
        // unspecified.
        switch (string) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            default:
                return string;
        }
    }

    public static boolean containsInt(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    public static <T> boolean containsElement(T[] values, T value) {
        // A null array is treated as empty and returns false; the first index where
        // i_2.a(values[i], value) holds returns true.
        for (int i = 0; i < (values != null ? values.length : 0); i++) {
            if (i_2.a(values[i], value)) {
                return i != -1;
            }
        }
        return false;
    }

    public static boolean hasLoadedAd(b21 config) {
        if (!isNonNull(config)) {
            return false;
        }
        fk request = ((f21) config.a.n).d;
        // True when either field E or J of the request is set; a null config gives false.
        return request.E != null || request.J != null;
    }

    public static String getRequestToken(b21 config) {
        return !isNonNull(config) ? "" : ((f21) config.a.n).d.B;
    }

    public static boolean isNonNull(b21 config) {
        return config != null;
    }
}
