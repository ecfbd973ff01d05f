package app.key;

import java.util.ArrayList;
import java.util.List;

final class KeyList {
	private final List<KeyPair> items;
	private final int count;
	private final boolean flag;

	KeyList(List<KeyPair> list, int count, boolean flag) {
		// The list is copied, so later changes to the caller's list do not affect items.
		this.items = new ArrayList<>(list);
		this.count = count;
		this.flag = flag;
	}

	List<KeyPair> getItems() {
		return this.items;
	}

	int getCount() {
		return this.count;
	}

	/**
	 * Unlike equals, this compares the items only and ignores flag.
	 */
	boolean matchesItems(List<KeyPair> items) {
		return this.items.equals(items);
	}

	/**
	 * count is ignored here and in hashCode. Equality depends only on items and flag.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof KeyList)) {
			return false;
		} else {
			KeyList other = (KeyList) o;
			return this.items.equals(other.getItems()) && this.flag == other.flag;
		}
	}

	@Override
	public int hashCode() {
		return this.items.hashCode() ^ Boolean.valueOf(this.flag).hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{ ");
		builder.append(this.items);
		builder.append(" }");
		return builder.toString();
	}
}
