/*
 * IOException with a fixed message, thrown when the network check finds no connection.
 */
package quoteapi;

import java.io.IOException;

public class NoInternetException extends IOException {
    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
