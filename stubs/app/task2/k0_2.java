// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package app.task2;

public abstract class k0_2 {
    public abstract void onComplete();
}
