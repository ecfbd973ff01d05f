/*
 * Callback that reports, as one boolean, whether a connection succeeded.
 */
package app.supplier;

public interface ConnectListener {
    void connectSuccess(boolean success);
}
