package app.livingroom;

public final class ImageListenerStub {
}
