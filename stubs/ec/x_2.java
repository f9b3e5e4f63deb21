// Stand-in for okio's socket timeout: an AsyncTimeout that closes the socket when it fires.
package ec;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import okio.AsyncTimeout;

public final class x_2 extends AsyncTimeout {
    private final Socket socket;

    public x_2(Socket socket) {
        this.socket = socket;
    }

    @Override
    protected IOException newTimeoutException(IOException cause) {
        SocketTimeoutException e = new SocketTimeoutException("timeout");
        if (cause != null) e.initCause(cause);
        return e;
    }

    @Override
    protected void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            o_2.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
