/*
 * Holds the tray controller that WysiwygTextToolHelper uses to hide swatches.
 */
package app.livingroom;

public final class TrayHolder {

    public final TextToolBottomTrayController tray;

    public TrayHolder(TextToolBottomTrayController tray) {
        this.tray = tray;
    }
}
