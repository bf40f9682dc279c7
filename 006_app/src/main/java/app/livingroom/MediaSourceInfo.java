package app.livingroom;

/**
 * Where the photos a grid row shows were opened from; MediaItemRef carries it to the photo a tap
 * opens. An upload keeps it too: existingMediaCount counts its media that were already saved on
 * the device rather than just captured.
 */
public final class MediaSourceInfo {
    public int existingMediaCount;
}
