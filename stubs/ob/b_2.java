// Stand-in for Kotlin's KClass.
package ob;

public interface b_2<T> {
}
