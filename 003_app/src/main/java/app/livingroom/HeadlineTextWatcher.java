/*
 * Applies headline edits that differ from the stored headline: marks the headline EDITED, updates
 * the remaining-character counter, stores the text, and posts text-changed and InsightsData
 * events.
 */
package app.livingroom;

public final class HeadlineTextWatcher extends EmptyTextWatcher {
    public final SubmitController presenter;

    public HeadlineTextWatcher(SubmitController p) {
        this.presenter = p;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!charSequence.toString().equals(presenter.creativeAdModel.headline)) {
            presenter.headlineState = VisibilityState2.EDITED;
            // The count is the maximum minus the current length. For example, a limit of 40 with
            // 12 characters shows 28, and text longer than the limit gives a negative number.
            presenter.view.setHeadlineRemainingCharacters(
                    presenter.view.maxHeadlineLength - charSequence.length());
            presenter.creativeAdModel.headline = charSequence.toString();
            presenter.stateHolder.postEvent(new CreativeTextChangedEvent());
            presenter.stateHolder.postEvent(new InsightsData());
        }
    }
}
