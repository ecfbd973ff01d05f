package loading;

/**
 * Options of the loading dialog shown while a request runs; the defaults are used as they are.
 */
public class LoadingConfig {
}
