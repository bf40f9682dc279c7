package app.livingroom;

/** The ids of the media gallery's performance markers. */
public final class MarkerIds {
    public final int openMarkerId = 1310721;
    public final int renderMarkerId = 1310722;
    public final int fetchMarkerId = 1310723;
}
