// Stand-in for Google Mobile Ads internal request info (d = the ad request).
package b6;

public class f21 {
    public fk d;
}
