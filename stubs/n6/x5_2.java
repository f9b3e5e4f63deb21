// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class x5_2 {
    public x5_2(String name, long time, Object value, String origin) {}
}
