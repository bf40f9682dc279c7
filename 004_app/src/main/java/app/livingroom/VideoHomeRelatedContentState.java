package app.livingroom;

/**
 * The related-video content state a VideoHomeContentSource may carry; VideoHomeUtil only checks
 * whether there is one.
 */
public interface VideoHomeRelatedContentState {
}
