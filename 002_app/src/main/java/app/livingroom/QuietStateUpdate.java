package app.livingroom;

/**
 * Posted when the broadcaster's quiet mode is decided: whether it is on, and the step of the quiet
 * mode flow that decided it (an IntConstants value).
 */
public final class QuietStateUpdate extends BasePlayerEvent {
    public final boolean quiet;
    public final Integer state;

    public QuietStateUpdate(boolean quiet, Integer state) {
        this.quiet = quiet;
        this.state = state;
    }
}
