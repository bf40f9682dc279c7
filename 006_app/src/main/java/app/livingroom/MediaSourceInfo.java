package app.livingroom;

/**
 * Where the photos a grid row shows were opened from; MediaItemRef carries it to the photo a tap
 * opens.
 */
public final class MediaSourceInfo {
}
