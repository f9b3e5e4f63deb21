// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package results;

public class ResultFactory {
    public static b6.zj create(int code, String message, Object extra) { return new b6.zj(); }
}
