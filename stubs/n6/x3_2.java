// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class x3_2 {
    public String b(String appId, String key) { return null; }
}
