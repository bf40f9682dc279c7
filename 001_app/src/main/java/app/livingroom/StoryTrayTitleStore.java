package app.livingroom;

/** The story tray's title as the last fetch that carried one gave it; null before that. */
public final class StoryTrayTitleStore {
    public String title;

    public StoryTrayTitleStore(InjectorContext injectorContext) {
    }
}
