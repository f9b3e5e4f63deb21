// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package adsimpl;

public class AdFlags {
    public static java.util.function.Supplier<Object> adShieldEnabled = () -> Boolean.FALSE;
}
