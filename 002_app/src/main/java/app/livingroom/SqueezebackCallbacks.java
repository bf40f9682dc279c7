package app.livingroom;

/**
 * Hooks into the picker's host container for clicks and media state.
 */
public interface SqueezebackCallbacks {
    boolean canSqueeze();

    BugReportMediaState getMediaState();

    void onPrimaryClick();

    void onSecondaryClick();
}
