package app.livingroom;

/**
 * Collects a MultiImageSource: primary is the low-resolution request drawn first, requests the
 * full-size ones tried in order.
 */
public final class MultiImageSourceBuilder {
    public ImageRequest2 primary;
    public ImageRequest2[] requests;
}
