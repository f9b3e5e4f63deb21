// Stand-in for Play services common helpers (not available here): only the members this app calls.
package common;

public class StatusResult {
    public StatusResult(int code) {}
}
