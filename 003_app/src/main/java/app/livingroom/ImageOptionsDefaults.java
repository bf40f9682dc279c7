package app.livingroom;

public final class ImageOptionsDefaults {
}
