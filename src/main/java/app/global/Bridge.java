package app.global;

/**
 * Connection to the device id service that ConnectHandler waits on; nothing is called on it.
 */
public interface Bridge {
}
