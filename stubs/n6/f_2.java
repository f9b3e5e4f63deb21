// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class f_2 {
    public x3_2 d;
    public int j() { return 25; }
    public Object o(String appId, Object flag) { return null; }
    public void n() {}
    public Object l(String appId, Object flag) { return null; }
    public Boolean q(String key) { return null; }
    public boolean s(String appId, Object flag) { return false; }
    public boolean t() { return false; }
    public boolean u() { return false; }
    public boolean w() { return false; }
}
