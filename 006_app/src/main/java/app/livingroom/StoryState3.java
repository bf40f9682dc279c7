package app.livingroom;

public final class StoryState3 {
}
