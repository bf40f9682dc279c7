package app.livingroom;

/** Tells the composer's manager when its tray opens or closes. */
public final class TrayContainerListener {
    public final ComposerManager manager;
    public boolean trayVisible;

    public TrayContainerListener(ComposerManager manager) {
        this.manager = manager;
    }

    public final void onTrayVisibilityChanged(boolean visible) {
        this.trayVisible = visible;
    }
}
