package app.livingroom;

/**
 * Executor job posted by AutoEnhancePresenter ahead of AutoEnhanceRunnable: it runs the darkroom
 * auto-enhancement on the primary photo. The native darkroom library is not here, so the job only
 * logs that and the photo stays as it is.
 */
public final class AutoEnhanceTask implements Runnable {
    public final AutoEnhancePresenter presenter;

    public AutoEnhanceTask(AutoEnhancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (this.presenter.hostRef.get() == null) {
            return;
        }
        Logger2.warn(AutoEnhancePresenter.tag, "auto-enhancement is not available on this device");
    }
}
