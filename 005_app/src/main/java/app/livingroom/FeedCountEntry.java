/*
 * Mutable row for FeedCountTable holding a name, a category and a count, all settable after
 * construction.
 */
package app.livingroom;

public final class FeedCountEntry {
	public String category;
	public int count;
	public String name;

	public FeedCountEntry(String str, String str2, int i) {
		this.name = str;
		this.category = str2;
		this.count = i;
	}
}
