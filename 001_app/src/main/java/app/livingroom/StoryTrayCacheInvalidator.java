package app.livingroom;

/**
 * Marks what was cached from the story tray out of date once a new tray response arrives. Readers
 * compare the generation they read under against the current one.
 */
public final class StoryTrayCacheInvalidator {
    public Object lastResponse;
    public int generation;

    public StoryTrayCacheInvalidator(InjectorContext injectorContext) {
    }

    public final synchronized void invalidate(Object response) {
        if (response != null && response != this.lastResponse) {
            this.lastResponse = response;
            this.generation++;
        }
    }
}
