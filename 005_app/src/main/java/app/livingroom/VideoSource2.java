package app.livingroom;

public final class VideoSource2 {
}
