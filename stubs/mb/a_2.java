// Stand-in for Kotlin's KMappedMarker (read-only collection marker), handed on to kotlin-stdlib.
package mb;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
