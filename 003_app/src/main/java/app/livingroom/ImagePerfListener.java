package app.livingroom;

public final class ImagePerfListener {
}
