/*
 * Exposes a related-video content state, which VideoHomeUtil reads from the story models it
 * receives.
 */
package app.livingroom;

public interface VideoHomeContentSource {
    VideoHomeRelatedContentState getVideoHomeRelatedVideoContentState();
}
