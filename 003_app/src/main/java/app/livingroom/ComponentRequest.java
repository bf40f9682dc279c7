package app.livingroom;

/**
 * A notice to show: its title and message.
 */
public final class ComponentRequest {
    public final NoticeComponentSpec spec;

    public ComponentRequest(NoticeComponentSpec spec) {
        this.spec = spec;
    }
}
