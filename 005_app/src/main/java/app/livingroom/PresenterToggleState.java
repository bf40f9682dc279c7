package app.livingroom;

public final class PresenterToggleState {
    /**
     * Starts enabled, with its own new presenter rather than a shared one.
     */
    public boolean enabled = true;
    public final ErrorDialogPresenter presenter;

    public PresenterToggleState(final InjectorContext injector) {
        super();
        this.presenter = new ErrorDialogPresenter(injector);
    }
}
