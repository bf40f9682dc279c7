package app.livingroom;

/** Presents a story card in the story viewer; it holds nothing of its own. */
public final class StoryCardViewPresenter {
}
