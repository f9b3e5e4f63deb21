// Stand-in for the Google Mobile Ads internal ad request: o = extras, B = request token, E/J = loaded ad parts.
package b6;

import android.os.Bundle;

public class fk {
    public Bundle o;
    public String B;
    public Object E;
    public Object J;
}
