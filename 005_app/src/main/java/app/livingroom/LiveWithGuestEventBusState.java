package app.livingroom;

/**
 * What the live video's screen knows of a live-with call (service 25160): whether a call is on and
 * connected, whether it is audio only, and whether back presses go to the call's confirm dialog.
 */
public final class LiveWithGuestEventBusState {
    public boolean callActive;
    public boolean connected;
    public boolean audioMode;
    /** Back goes to the call's confirm dialog; otherwise back hangs up at once. */
    public boolean backPressEnabled = true;

    public static LiveWithGuestEventBusState getInstance(InjectorLike injector) {
        return new LiveWithGuestEventBusState();
    }
}
