package app.livingroom;

/** The confirmation screen's button: dismisses it. */
public final class ConfirmHolder extends BaseHolder {
    public final SetupTitleBarState owner;

    public ConfirmHolder(SetupTitleBarState owner) {
        this.owner = owner;
    }
}
