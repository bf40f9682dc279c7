/*
 * Event payload recording a video id, manifest URL, and expected versus actual DASH segment
 * descriptions.
 */
package app.livingroom;

public final class DashSegmentMismatchError extends EventBase2 {
	private static final long serialVersionUID = 4846092804157434237L;
	public String videoId;
	public String manifestUrl;
	public String expectedSegmentInfo;
	public String actualSegmentInfo;
	protected DashSegmentMismatchError() {
		super(null);
	}
}
