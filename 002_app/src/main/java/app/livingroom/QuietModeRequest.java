package app.livingroom;

/**
 * Posted to turn a live video's quiet mode on or off: whether it should now be on. A request made
 * with a state asks for quiet mode when the state is ENABLED.
 */
public final class QuietModeRequest extends BasePlayerEvent {
    public final boolean quiet;

    public QuietModeRequest(boolean quiet) {
        this.quiet = quiet;
    }

    public QuietModeRequest(Integer state) {
        this(VisibilityState2.ENABLED.equals(state));
    }
}
