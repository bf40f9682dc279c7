/*
 * Ignores the saved path reported when a rating variant is rendered.
 */
package app.livingroom;

public final class NoOpRatingRenderCallback implements OverlayFileCallback {
    @Override
    public final void onFileSaved(String str) {
    }
}
