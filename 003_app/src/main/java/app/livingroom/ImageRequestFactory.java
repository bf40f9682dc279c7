package app.livingroom;

public final class ImageRequestFactory {
}
