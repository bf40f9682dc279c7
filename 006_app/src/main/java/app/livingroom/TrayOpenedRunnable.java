package app.livingroom;

/** Puts the add-to-post tray away at once, when the full composer opens in its place. */
public final class TrayOpenedRunnable implements Runnable {
    public final InspirationVideoTrayPresenter presenter;

    public TrayOpenedRunnable(InspirationVideoTrayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (this.presenter.trayPresenter.isOpen) {
            this.presenter.trayPresenter.hide(false);
        }
    }
}
