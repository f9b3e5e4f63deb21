// Stand-in for FirebaseCrashlytics (a = its core).
package m8;

public class e_2 {
    public final q8.w_2 a;

    public e_2(com.google.firebase.a_2 app) {
        a = new q8.w_2(new q8.b0_2(app));
    }
}
