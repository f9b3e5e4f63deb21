// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package ads;

public class TextCallback implements android.webkit.ValueCallback<String> {
    public TextCallback(app.task.MeasurementTask task) {}
    public void onReceiveValue(String value) {}
}
