/*
 * Single question: whether the device's id supplier is supported.
 */
package app.supplier;

public interface IdSupplierApi {
    boolean isSupported();
}
