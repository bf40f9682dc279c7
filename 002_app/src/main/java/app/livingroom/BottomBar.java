/*
 * Holds two bottom-bar flags; setVisible writes only visible.
 */
package app.livingroom;

public class BottomBar {
    public boolean postEnabled;
    public boolean visible;

    public void setVisible(boolean enabled) {
        this.visible = enabled;
    }
}
