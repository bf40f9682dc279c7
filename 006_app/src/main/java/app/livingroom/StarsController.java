package app.livingroom;

/**
 * Sends a viewer's stars for a video to its target through sender, and closes the stars dialog it
 * shows once a send is made.
 */
public final class StarsController {
	public StarsSender sender;
	public BaseDialog2 dialog;

	/** Logs a stars event with its value, such as the count sent. */
	public static void logEvent(StarsController controller, String eventName, String value) {
		Logger2.i("StarsController", eventName, value);
	}
}
