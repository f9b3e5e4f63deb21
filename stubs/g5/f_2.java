// Stand-in for Play Asset Delivery internals (not available here): only the members this app calls.
package g5;

public class f_2 {
    public f_2(x7.b1_2 owner, android.os.Bundle input) {}
}
