package app.livingroom;

/**
 * One send of stars: how many, to which target, in which currency, with the viewer's note and the
 * video it was sent from.
 */
public final class SendStarsRequest {
	public final int starCount;
	public final String targetId;
	public final String currency;
	public final String text;
	public final String videoId;

	public SendStarsRequest(SendStarsRequestBuilder builder) {
		this.starCount = builder.starCount;
		this.targetId = builder.targetId;
		this.currency = builder.currency;
		this.text = builder.text;
		this.videoId = builder.videoId;
	}

	public static SendStarsRequestBuilder create(int starCount, String targetId, String currency) {
		SendStarsRequestBuilder builder = new SendStarsRequestBuilder();
		builder.starCount = starCount;
		builder.targetId = targetId;
		builder.currency = currency;
		return builder;
	}
}
