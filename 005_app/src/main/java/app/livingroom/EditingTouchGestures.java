/*
 * Gesture detector for the 360 editing controls that keeps a reference to its owning plugin and
 * passes no callback to its parent class.
 */
package app.livingroom;

public final class EditingTouchGestures extends GestureDetectorWrapper {
    public final Video360EditingControlPlugin owner;

    public EditingTouchGestures(Video360EditingControlPlugin video360EditingControlPlugin, boolean experimentEnabled) {
        super(experimentEnabled, null);
        this.owner = video360EditingControlPlugin;
    }
}
