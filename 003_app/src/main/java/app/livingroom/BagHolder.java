/*
 * Holds one Bag, made with the holder and never replaced.
 */
package app.livingroom;

public final class BagHolder {
	public final Bag bag;

	public BagHolder() {
		this.bag = new Bag();
	}
}
