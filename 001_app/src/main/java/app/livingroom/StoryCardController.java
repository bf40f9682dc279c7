package app.livingroom;

/** Controls a story card. */
public final class StoryCardController {
}
