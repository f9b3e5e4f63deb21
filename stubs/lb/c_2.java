// Stand-in for Kotlin's ClassBasedDeclarationContainer: a() = the Java class behind a KClass.
package lb;

public interface c_2 {
    Class<?> a();
}
