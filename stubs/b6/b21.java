// Stand-in for a Google Mobile Ads internal ad configuration (a.n = its request info).
package b6;

public class b21 {
    public final Holder a = new Holder();

    public static final class Holder {
        public Object n;
    }
}
