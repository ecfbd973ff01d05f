package app.keydata;

/**
 * The pattern value a key pair was found with.
 */
public class Config {
    private final int value;

    public Config(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Config && value == ((Config) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
