/*
 * Ignores the saved path reported when a name variant is rendered.
 */
package app.livingroom;

public final class NoOpNameRenderCallback implements OverlayFileCallback {
    @Override
    public final void onFileSaved(String str) {
    }
}
