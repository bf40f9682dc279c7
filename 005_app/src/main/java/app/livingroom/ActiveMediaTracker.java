package app.livingroom;

/** The media that plays in the open article, null when none does. */
public final class ActiveMediaTracker {
    private volatile Object activeMedia;

    public Object getActiveMedia() {
        return activeMedia;
    }

    public void setActiveMedia(Object media) {
        activeMedia = media;
    }
}
