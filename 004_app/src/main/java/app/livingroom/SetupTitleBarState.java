package app.livingroom;

/**
 * The listeners a booking setup screen hands its title bar buttons: next, done, dismiss, and a
 * holder the click is passed on to. Each is null until the screen sets it.
 */
public final class SetupTitleBarState {
    public BookNowPageHolder nextListener;
    public AppointmentSettingHolder settingListener;
    public BookNowDismissHolder dismissListener;
    public BaseHolder delegate;
}
