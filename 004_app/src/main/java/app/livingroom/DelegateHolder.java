package app.livingroom;

/** A title bar button whose click is handled by another holder. */
public final class DelegateHolder extends BaseHolder {
    public final SetupTitleBarState owner;

    public DelegateHolder(SetupTitleBarState owner) {
        this.owner = owner;
    }
}
