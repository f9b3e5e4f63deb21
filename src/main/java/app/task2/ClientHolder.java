/*
 * Holds one z0_2 connection in a public final field that only the constructor sets.
 */
package app.task2;

public final class ClientHolder {
    public ClientHolder(z0_2 connection) {
        this.connection = connection;
    }

    public final z0_2 connection;
}
