package app.livingroom;

/** Whether the camera's palette is on: a tap on the preview turns it on, one on the controls off. */
public class PaletteStateController {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
