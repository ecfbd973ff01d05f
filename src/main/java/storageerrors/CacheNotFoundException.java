package storageerrors;

/**
 * Thrown when a DiskCache holds no value for the key asked for.
 */
public class CacheNotFoundException extends Exception {

    public CacheNotFoundException() {
        super();
    }
}
