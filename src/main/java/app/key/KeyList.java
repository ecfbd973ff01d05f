package app.key;

import java.util.ArrayList;
import java.util.List;

final class KeyList {
	private final List<KeyPair> pairs;
	private final int rowNumber;
	private final boolean wasReversed;

	KeyList(List<KeyPair> pairs, int rowNumber, boolean wasReversed) {
		// The list is copied, so later changes to the caller's list do not affect pairs.
		this.pairs = new ArrayList<>(pairs);
		this.rowNumber = rowNumber;
		this.wasReversed = wasReversed;
	}

	List<KeyPair> getPairs() {
		return this.pairs;
	}

	int getRowNumber() {
		return this.rowNumber;
	}

	/**
	 * Unlike equals, this compares the pairs only and ignores wasReversed.
	 */
	boolean isEquivalent(List<KeyPair> otherPairs) {
		return this.pairs.equals(otherPairs);
	}

	/**
	 * rowNumber is ignored here and in hashCode. Equality depends only on pairs and wasReversed.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof KeyList)) {
			return false;
		} else {
			KeyList other = (KeyList) o;
			return this.pairs.equals(other.getPairs()) && this.wasReversed == other.wasReversed;
		}
	}

	@Override
	public int hashCode() {
		return this.pairs.hashCode() ^ Boolean.valueOf(this.wasReversed).hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{ ");
		builder.append(this.pairs);
		builder.append(" }");
		return builder.toString();
	}
}
