/*
 * Tap callback for Video360ControlsPlugin that toggles its controls on any tap, whatever the
 * coordinates.
 */
package app.livingroom;

public final class Video360ControlsGestureCallback implements GestureCallback {
    public final Video360ControlsPlugin owner;

    public Video360ControlsGestureCallback(Video360ControlsPlugin video360ControlsPlugin) {
        this.owner = video360ControlsPlugin;
    }

    @Override
    public final void onTap(final float x, final float y) {
        this.owner.toggleControls();
    }
}
