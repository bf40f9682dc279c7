/*
 * Confirmation callback for avatar loading: confirm starts the presenter's load, and cancel
 * reloads the editor through the injected launcher.
 */
package app.livingroom;

public final class DialogCallbackAdapter implements ConfirmationCallback {
    public final AvatarLoadPresenter presenter;

    public DialogCallbackAdapter(final AvatarLoadPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onCancel() {
        ((AvatarEditorLauncher) ServiceLocator.get(1, 33232, this.presenter.injector)).reloadEditor();
    }

    @Override
    public final void onConfirm() {
        AvatarLoadPresenter.startLoad(this.presenter);
    }
}
