package app.livingroom;

/**
 * Shows one toast text when run; posted to the main thread by loggers that get their callbacks on
 * other threads.
 */
public final class ToastRunnable implements Runnable {
    private final Toaster toaster;
    private final ToastPresenter presenter;
    public final boolean fromPresenter;
    public final String message;

    public ToastRunnable(Toaster toaster, String message) {
        this.toaster = toaster;
        this.presenter = null;
        this.fromPresenter = false;
        this.message = message;
    }

    public ToastRunnable(ToastPresenter presenter, boolean fromPresenter, String message) {
        this.toaster = null;
        this.presenter = presenter;
        this.fromPresenter = fromPresenter;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.presenter != null) {
            this.presenter.show(this.message);
        } else {
            this.toaster.show(new ToastMessage(this.message));
        }
    }
}
