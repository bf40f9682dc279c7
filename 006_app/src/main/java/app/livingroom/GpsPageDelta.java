/*
 * Holds the signed page step that the player's navigation handler adds to the current page.
 */
package app.livingroom;

public final class GpsPageDelta {
	public int pageDelta;
}
