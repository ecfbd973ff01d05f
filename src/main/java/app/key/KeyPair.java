package app.key;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

final class KeyPair {
	private final DataCharacter leftChar;
	private final DataCharacter rightChar;
	private final FinderPattern finderPattern;
	private final boolean mayBeLast;

	KeyPair(DataCharacter leftChar, DataCharacter rightChar, FinderPattern finderPattern, boolean mayBeLast) {
		this.leftChar = leftChar;
		this.rightChar = rightChar;
		this.finderPattern = finderPattern;
		this.mayBeLast = mayBeLast;
	}

	private static boolean equalsNullSafe(Object left, Object right) {
		return left == null ? right == null : left.equals(right);
	}

	private static int hashNullSafe(Object value) {
		return value == null ? 0 : value.hashCode();
	}

	FinderPattern getFinderPattern() {
		return this.finderPattern;
	}

	DataCharacter getLeftChar() {
		return this.leftChar;
	}

	DataCharacter getRightChar() {
		return this.rightChar;
	}

	/**
	 * mayBeLast is ignored here, so two pairs that differ only in mayBeLast are equal. hashCode also
	 * leaves it out to stay consistent.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof KeyPair)) {
			return false;
		} else {
			KeyPair other = (KeyPair) o;
			return equalsNullSafe(this.leftChar, other.leftChar) && equalsNullSafe(this.rightChar, other.rightChar)
					&& equalsNullSafe(this.finderPattern, other.finderPattern);
		}
	}

	public boolean mustBeLast() {
		return this.rightChar == null;
	}

	/**
	 * XOR is order-independent, so swapping leftChar and rightChar gives the same hash even though the
	 * pairs are then unequal.
	 */
	@Override
	public int hashCode() {
		return hashNullSafe(this.leftChar) ^ hashNullSafe(this.rightChar) ^ hashNullSafe(this.finderPattern);
	}

	/**
	 * Prints the finder pattern's int value, for example "[ a , b : 3 ]", or "null" when finderPattern is null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[ ");
		builder.append(this.leftChar);
		builder.append(" , ");
		builder.append(this.rightChar);
		builder.append(" : ");
		FinderPattern pattern = this.finderPattern;
		Object value;
		if (pattern == null) {
			value = "null";
		} else {
			value = Integer.valueOf(pattern.getValue());
		}

		builder.append(value);
		builder.append(" ]");
		return builder.toString();
	}
}
