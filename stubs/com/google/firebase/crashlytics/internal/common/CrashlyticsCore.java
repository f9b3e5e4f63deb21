// Stand-in for Crashlytics' core (b = its data collection arbiter).
package q8;

public class w_2 {
    public final b0_2 b;

    public w_2(b0_2 arbiter) {
        b = arbiter;
    }
}
