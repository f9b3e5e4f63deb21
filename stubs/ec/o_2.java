// Stand-in for okio's logger.
package ec;

import java.util.logging.Logger;

public final class o_2 {
    public static final Logger a = Logger.getLogger("okio.Okio");
}
