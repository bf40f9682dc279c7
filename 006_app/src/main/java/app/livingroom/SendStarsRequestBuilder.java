package app.livingroom;

/**
 * Collects the values of a star send before SendStarsRequest fixes them.
 */
public final class SendStarsRequestBuilder {
	public int starCount;
	public String targetId;
	public String currency;
	public String text;
	public String videoId;
}
