/*
 * Holds a list of name/category counts. getCount sums the counts of all entries with the given
 * name across categories, so entries (a,x,2) and (a,y,3) give 5 for a. setCount overwrites the
 * first entry matching both name and category, or else appends a new one.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedCountTable {
	public final List entries;

	public final int getCount(String str) {
		int n = 0;
		Iterator it = this.entries.iterator();
		while (it.hasNext()) {
			FeedCountEntry feedCountEntry = (FeedCountEntry) it.next();
			n = feedCountEntry.name.equals(str) ? n + feedCountEntry.count : n;
		}
		return n;
	}

	public final void setCount(String str, String str2, int i) {
		boolean match = false;
		Iterator it = this.entries.iterator();
		while (true) {
			if (it.hasNext()) {
				FeedCountEntry feedCountEntry = (FeedCountEntry) it.next();
				if (feedCountEntry.category.equals(str2) && feedCountEntry.name.equals(str)) {
					feedCountEntry.count = i;
					match = true;
					break;
				}
			} else {
				break;
			}
		}
		if (!match) {
			this.entries.add(new FeedCountEntry(str, str2, i));
		}
	}

	public FeedCountTable() {
		this.entries = new ArrayList();
	}

	/**
	 * Wraps the passed list without copying it, so changes show through both.
	 */
	public FeedCountTable(List list) {
		this.entries = list;
	}
}
