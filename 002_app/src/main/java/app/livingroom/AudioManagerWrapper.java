package app.livingroom;

/**
 * Keeps the orientation the composer locked the screen to while a transition runs; -1 is none
 * locked. Giving up focus lets the screen turn freely again.
 */
public class AudioManagerWrapper {
    public int orientation = -1;

    public void abandonFocus() {
        this.orientation = -1;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public static void setOrientation(AudioManagerWrapper wrapper, int orientation) {
        wrapper.orientation = orientation;
    }
}
