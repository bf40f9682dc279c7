package app.livingroom;

/**
 * Whether saving the avatar editor's choices asks for confirmation first (binding 33245); a save or
 * a category switch turns it off.
 */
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
