// Stand-in for Play Asset Delivery internals (not available here): only the members this app calls.
package x7;

public class k1_2 extends c1_2 {
}
