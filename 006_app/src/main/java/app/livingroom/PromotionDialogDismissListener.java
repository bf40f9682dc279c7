/*
 * Records the dismissal through the controller's insights logger, using that logger's own
 * analytics context and the flow type and params given when the dialog was built.
 */
package app.livingroom;

import android.content.DialogInterface;

import java.util.Map;

/** The ineligible-promotion dialog was dismissed: logged with the params its opening was logged with. */
public final class PromotionDialogDismissListener implements DialogInterface.OnDismissListener {
    public final StoryPromotionController controller;
    public final Integer flowType;
    public final Map params;

    public PromotionDialogDismissListener(StoryPromotionController controller, Integer flowType, Map params) {
        this.controller = controller;
        this.flowType = flowType;
        this.params = params;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Fires for whatever dismisses the dialog; nothing here tells a confirm apart from a
        // cancel.
        this.controller.insightsLogger.logEvent(this.flowType, PromotionLogEvent.EVENT_CREATE_DIALOG_DISMISS, this.params, this.controller.insightsLogger.analyticsContext);
    }
}
