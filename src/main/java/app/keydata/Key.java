package app.keydata;

/**
 * A decoded value with its checksum part; equal when both match.
 */
public class Key {
    private final int value;
    private final int checksumPortion;

    public Key(int value, int checksumPortion) {
        this.value = value;
        this.checksumPortion = checksumPortion;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Key)) {
            return false;
        }
        Key other = (Key) o;
        return value == other.value && checksumPortion == other.checksumPortion;
    }

    @Override
    public int hashCode() {
        return value ^ checksumPortion;
    }

    @Override
    public String toString() {
        return value + "(" + checksumPortion + ')';
    }
}
