/*
 * Listener that ChainingBarPlugin registers on itself, keeping a reference back to it.
 */
package app.livingroom;

public final class ChainingBarListener extends SocialPlayerListener {
	public final ChainingBarPlugin owner;

	public ChainingBarListener(ChainingBarPlugin owner) {
		super();
		this.owner = owner;
	}
}
