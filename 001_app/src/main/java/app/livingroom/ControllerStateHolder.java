/*
 * Immutable wrapper holding one LiteCameraState reference set at construction.
 */
package app.livingroom;

public final class ControllerStateHolder {
    public final LiteCameraState state;

    public ControllerStateHolder(LiteCameraState state) {
        this.state = state;
    }
}
