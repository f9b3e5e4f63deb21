/*
 * Reports a request's result as JSON or an error, each with the caller's tag, and whether it ended
 * successfully.
 */
package quoteapi;

import org.json.JSONObject;

public interface QuoteCallback {

    void onSuccess(Object tag, JSONObject response);

    void onError(Object tag, Throwable t);

    void onFinished(boolean success);

}
