package app.livingroom;

/** Posted on the page surfaces' bus when the page's surface pauses or resumes. */
public final class PageSurfacePausedEvent implements Event {
    public final boolean paused;

    public PageSurfacePausedEvent(boolean paused) {
        this.paused = paused;
    }
}
