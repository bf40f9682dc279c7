package app.livingroom;

/** How a poll is drawn: the native template fragment of the poll, null until the poll's template is had. */
public final class PollFbbTemplate {
    public final Object fragment;

    public PollFbbTemplate(Object fragment) {
        this.fragment = fragment;
    }
}
