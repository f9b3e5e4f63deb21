// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package errors;

public class AdErrorFactory {
    public static b6.zj create(int code, String message, Object extra) { return new b6.zj(); }
}
