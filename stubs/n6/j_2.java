// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class j_2 {
    public j_2(u5_2 s) {}
    public void h() {}
    public void j() {}
}
