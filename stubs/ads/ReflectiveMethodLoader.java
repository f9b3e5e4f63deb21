// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package ads;

public class ReflectiveMethodLoader {
    public SignalCollector owner;
    public String encodedClassName, encodedMethodName;
    public java.lang.reflect.Method method;
    public Class<?>[] parameterTypes;
    public final java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
    public String decode(String key, String value) throws DecodingException, java.io.UnsupportedEncodingException { throw new DecodingException(); }
}
