// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package measurement;

public class ConditionalProperty {
}
