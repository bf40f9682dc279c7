package app.livingroom;

/**
 * What came with a taken photo besides its bytes. It is made only when the camera reported the
 * sensor region the photo was taken on; otherwise the listener gets null.
 */
public final class PhotoResult {
}
