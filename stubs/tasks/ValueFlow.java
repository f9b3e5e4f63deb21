// Stand-in for a flow of values that a ValueProvider hands out.
package tasks;

public interface ValueFlow<T> {
}
