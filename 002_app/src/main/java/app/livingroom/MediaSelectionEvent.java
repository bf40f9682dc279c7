package app.livingroom;

/** A media search result was tapped: the media and its position in the results. */
public final class MediaSelectionEvent {
    public ExternalMedia media;
    public int position;
}
