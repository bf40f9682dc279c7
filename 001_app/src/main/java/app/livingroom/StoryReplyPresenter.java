package app.livingroom;

/** Presents replies to a story. */
public final class StoryReplyPresenter {
}
