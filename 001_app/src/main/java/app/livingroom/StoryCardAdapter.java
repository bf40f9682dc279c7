package app.livingroom;

/** Adapts story cards to the viewer. */
public final class StoryCardAdapter {
}
