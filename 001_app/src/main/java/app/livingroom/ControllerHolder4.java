/*
 * Holds a lip-sync plugin that the track-info tap listener reads to log taps.
 */
package app.livingroom;

public final class ControllerHolder4 {
    public final LipsyncPlugin host;

    public ControllerHolder4(LipsyncPlugin lipsyncPlugin) {
        this.host = lipsyncPlugin;
    }
}
