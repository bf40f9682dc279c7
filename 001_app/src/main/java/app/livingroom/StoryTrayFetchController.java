package app.livingroom;

public final class StoryTrayFetchController {
}
