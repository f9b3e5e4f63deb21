package quoteapi;

import ic.o_2;
import ic.y_2;

import java.util.HashMap;

public interface QuotesService {

    @ic.f_2
    gc.b_2<String> fetchText(@y_2 String url);

    @ic.e_2
    @o_2
    gc.b_2<String> postForm(@y_2 String url, @ic.d_2 HashMap<String, String> params);

}
