/*
 * Pushes body edits into the SubmitController: the body is marked EDITED, the text is stored
 * through setBodyText, and text-changed and InsightsData events are posted.
 */
package app.livingroom;

public final class BodyTextWatcher extends EmptyTextWatcher {
    public final SubmitController presenter;

    public BodyTextWatcher(SubmitController p) {
        this.presenter = p;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Text equal to the stored message posts nothing, so filling the field with the current
        // message is not counted as an edit.
        if (!charSequence.toString().equals(presenter.creativeAdModel.message)) {
            presenter.bodyState = VisibilityState2.EDITED;
            SubmitController.setBodyText(presenter, charSequence);
            presenter.stateHolder.postEvent(new CreativeTextChangedEvent());
            presenter.stateHolder.postEvent(new InsightsData());
        }
    }
}
