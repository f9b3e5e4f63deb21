// Stand-in for JS-interpreter runtime (not available here): only the members this app calls.
package js;

public class JsArgs {
}
