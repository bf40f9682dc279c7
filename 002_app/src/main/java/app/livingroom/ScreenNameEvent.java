package app.livingroom;

/** That a screen, named by its analytics name, was shown or acted on. */
public final class ScreenNameEvent {
    public final String screenName;

    public ScreenNameEvent(String screenName) {
        this.screenName = screenName;
    }
}
