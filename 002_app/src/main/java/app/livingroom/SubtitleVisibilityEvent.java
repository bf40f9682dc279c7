package app.livingroom;

/** The subtitle language dialog opened (true) or went away (false). */
public final class SubtitleVisibilityEvent extends BasePlayerEvent {
    public final boolean visible;

    public SubtitleVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
