/*
 * On each event, if shouldRefresh is true, clears the create-ad override and resets the button to
 * the text getCreateAdButtonText gives for null.
 */
package app.livingroom;

public final class CreateAdRefreshListener extends ModelSpecEmpty {
    public final CreateAdComponent presenter;

    public CreateAdRefreshListener(CreateAdComponent p) {
        this.presenter = p;
    }

    @Override
    public void onEvent(Event event) {
        if (presenter.shouldRefresh()) {
            presenter.dataModel.createAdOverride = null;
            presenter.createAdButton.setButtonText(presenter.getCreateAdButtonText(null));
        }
    }
}
