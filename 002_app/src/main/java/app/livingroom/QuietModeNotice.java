package app.livingroom;

/**
 * Posted to show the viewer that quiet mode changed on its own (entered automatically, left when
 * it was still pending, or already on when the player goes landscape): whether it is now on.
 */
public final class QuietModeNotice extends BasePlayerEvent {
    public final boolean quiet;

    public QuietModeNotice(boolean quiet) {
        this.quiet = quiet;
    }
}
