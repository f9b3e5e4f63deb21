// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class vx1 {
    public java.util.concurrent.BlockingQueue<b6.fy1> n = new java.util.concurrent.LinkedBlockingQueue<>();
}
