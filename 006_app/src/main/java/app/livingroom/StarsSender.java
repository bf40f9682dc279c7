package app.livingroom;

/**
 * Sends a star request to its target; the callback, when given, hears how the send ended.
 */
public interface StarsSender {
	void send(SendStarsRequest request, Object callback);
}
