/*
 * Holds the stars controller, target id and video id that the send handler reads when it builds a
 * request.
 */
package app.livingroom;

public final class SendStarsParams {
	public final StarsController controller;

	public final String targetId;

	public final String videoId;

	public SendStarsParams(StarsController controller, String targetId, String videoId) {
		this.controller = controller;
		this.targetId = targetId;
		this.videoId = videoId;
	}
}
