// Stand-in for okio's OutputStream sink: writes buffered bytes to the stream.
package ec;

import java.io.IOException;
import java.io.OutputStream;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class q_2 implements Sink {
    private final OutputStream out;
    private final Timeout timeout;

    public q_2(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // The timeout is checked once for the whole write, whereas okio checks it before each
        // segment.
        timeout.throwIfReached();
        source.writeTo(out, byteCount);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
