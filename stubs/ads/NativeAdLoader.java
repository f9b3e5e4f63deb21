// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package ads;

public class NativeAdLoader {
    public NativeAd nativeAd;
    public Listeners listeners = new Listeners();
    public java.util.function.Supplier<Object> customProvider, template1Provider, template2Provider, template6Provider, template7Provider;
    public void recordSource(String source, boolean b) {}
    public interface NativeAd { int getTemplateId(); String getCustomTemplateId(); android.os.Bundle getExtras(); }
    public static class Listeners { public java.util.Map<String, CustomTemplateListener> customListeners = new java.util.HashMap<>(); public TemplateListener template1Listener, template2Listener, template6Listener, template7Listener; }
}
