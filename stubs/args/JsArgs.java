// Stand-in for a JS interpreter's argument checks.
package args;

import java.util.List;

public final class JsArgs {
    public static void requireArgCount(String function, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(function + " expects " + count + " argument(s), got " + args.size());
        }
    }
}
