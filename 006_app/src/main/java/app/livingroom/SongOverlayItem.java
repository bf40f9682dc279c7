package app.livingroom;

/** One app a shared song can come from, with the text its overlay shows over the preview. */
public final class SongOverlayItem {
    public final String appId;
    private final String text;

    public SongOverlayItem(String appId, String text) {
        this.appId = appId;
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
