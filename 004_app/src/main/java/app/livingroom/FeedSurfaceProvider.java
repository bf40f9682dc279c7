/*
 * Stateless singleton ActionContextInfo; getSurface always reports FeedViewerType.FEED, and
 * INSTANCE is the only instance.
 */
package app.livingroom;

public final class FeedSurfaceProvider implements ActionContextInfo {
	public static final FeedSurfaceProvider INSTANCE = new FeedSurfaceProvider();

	private FeedSurfaceProvider() {
	}

	@Override
	public final FeedViewerType getSurface() {
		return FeedViewerType.FEED;
	}
}
