package app.livingroom;

/**
 * The stars dialog a send component belongs to; its plus button closes that dialog.
 */
public final class SendState {
	public final StarsController controller;

	public SendState(StarsController controller) {
		this.controller = controller;
	}
}
