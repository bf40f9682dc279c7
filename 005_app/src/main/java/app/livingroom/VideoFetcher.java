package app.livingroom;

public final class VideoFetcher {
}
