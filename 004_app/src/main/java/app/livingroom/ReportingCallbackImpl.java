package app.livingroom;

import java.util.List;

/**
 * The result of reporting a place from its preview: the report flow itself shows its outcome, so
 * the preview takes no further step on the reasons chosen or on a cancel.
 */
public final class ReportingCallbackImpl implements NegativeFeedbackListener {
    @Override
    public final void onReasonsSelected(List reasons) {
    }

    @Override
    public final void onCancel() {
    }
}
