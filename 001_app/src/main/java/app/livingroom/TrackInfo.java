package app.livingroom;

/**
 * The track list a music picker shows in place of its right header button, for the controller
 * that built the picker.
 */
public final class TrackInfo extends TrackData {
    public final MusicPickerController controller;

    public TrackInfo(MusicPickerController controller) {
        this.controller = controller;
    }
}
