package app.key;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

final class KeyPair {
	private final DataCharacter first;
	private final DataCharacter second;
	private final FinderPattern third;
	private final boolean flag;

	KeyPair(DataCharacter first, DataCharacter second, FinderPattern third, boolean flag) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.flag = flag;
	}

	private static boolean equalsNullSafe(Object left, Object right) {
		return left == null ? right == null : left.equals(right);
	}

	private static int hashNullSafe(Object value) {
		return value == null ? 0 : value.hashCode();
	}

	FinderPattern getThird() {
		return this.third;
	}

	DataCharacter getFirst() {
		return this.first;
	}

	DataCharacter getSecond() {
		return this.second;
	}

	/**
	 * The flag is ignored here, so two pairs that differ only in flag are equal. hashCode also
	 * leaves it out to stay consistent.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof KeyPair)) {
			return false;
		} else {
			KeyPair other = (KeyPair) o;
			return equalsNullSafe(this.first, other.first) && equalsNullSafe(this.second, other.second)
					&& equalsNullSafe(this.third, other.third);
		}
	}

	public boolean isSecondMissing() {
		return this.second == null;
	}

	/**
	 * XOR is order-independent, so swapping first and second gives the same hash even though the
	 * pairs are then unequal.
	 */
	@Override
	public int hashCode() {
		return hashNullSafe(this.first) ^ hashNullSafe(this.second) ^ hashNullSafe(this.third);
	}

	/**
	 * Prints the config's int value, for example "[ a , b : 3 ]", or "null" when third is null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[ ");
		builder.append(this.first);
		builder.append(" , ");
		builder.append(this.second);
		builder.append(" : ");
		FinderPattern config = this.third;
		Object value;
		if (config == null) {
			value = "null";
		} else {
			value = Integer.valueOf(config.getValue());
		}

		builder.append(value);
		builder.append(" ]");
		return builder.toString();
	}
}
