// Stand-in for Play services tasks internals (not available here): only the members this app calls.
package r6;

public class k_2 {
    public static final java.util.concurrent.Executor b = Runnable::run;
}
