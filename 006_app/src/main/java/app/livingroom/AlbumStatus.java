package app.livingroom;

/** Where an album being made stands. */
public enum AlbumStatus {
    FAILED
}
