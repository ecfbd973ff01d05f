/*
 * Callback that receives the data of a request that cannot be served.
 */
package app.hybrid;

public interface NotSupportListener {
    void onNotSupport(Object data);
}
