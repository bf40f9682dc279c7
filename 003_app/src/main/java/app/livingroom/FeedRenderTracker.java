package app.livingroom;

public final class FeedRenderTracker {
}
