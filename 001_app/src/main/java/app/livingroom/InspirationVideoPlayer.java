package app.livingroom;

public final class InspirationVideoPlayer {
}
