package app.livingroom;

/** Knows which video is the current one. */
public interface VideoIdProvider {
    String getCurrentVideoId();
}
