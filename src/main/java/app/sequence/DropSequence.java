/*
 * Declares a Sequence that offers drop(int), returning another Sequence.
 */
package app.sequence;

public interface DropSequence<T> extends Sequence<T> {
    Sequence<T> drop(int n);
}
