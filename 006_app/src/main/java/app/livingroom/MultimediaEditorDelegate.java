package app.livingroom;

/** Hears that the multimedia editor's media shows: the ids of the media shown in the cards. */
public class MultimediaEditorDelegate {
    public String lastShownMediaId;

    public void onMediaShown(String mediaId) {
        lastShownMediaId = mediaId;
    }
}
