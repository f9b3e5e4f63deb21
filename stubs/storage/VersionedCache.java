// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package storage;

public class VersionedCache {
    public static final Logger LOGGER = new Logger();
    public java.util.List<java.io.File> dirs = new java.util.ArrayList<>();
    public Source versionSource;
    public java.util.List<java.io.File> getVersionDirectories() { return dirs; }
    public static void cleanUp(java.io.File f) {}
    public static long latestVersion(java.io.File dir, boolean all) { long v = -1; java.io.File[] fs = dir.listFiles(); if (fs != null) for (java.io.File f : fs) try { v = Math.max(v, Long.parseLong(f.getName())); } catch (NumberFormatException e) {} return v; }
    public interface Source { long currentVersion(); }
    public static class Logger { public void warn(String m) { android.util.Log.w("VersionedCache", m); } }
}
