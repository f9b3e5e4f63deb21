/*
 * Retrofit service whose methods take a full URL and return the raw body as a String: one GET, and
 * one POST that form-encodes the given map as fields.
 */
package quoteapi;

import retrofit2.http.POST;
import retrofit2.http.Url;

import java.util.HashMap;

public interface QuotesService {

    @retrofit2.http.GET
    retrofit2.Call<String> fetchText(@Url String url);

    @retrofit2.http.FormUrlEncoded
    @POST
    retrofit2.Call<String> postForm(@Url String url, @retrofit2.http.FieldMap HashMap<String, String> params);

}
