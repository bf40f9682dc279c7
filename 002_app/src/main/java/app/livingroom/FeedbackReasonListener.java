/*
 * Logs negative feedback for a notification report when the chosen reasons include at least one of
 * four known codes; cancelling does nothing.
 */
package app.livingroom;

import android.content.Context;

import java.util.List;

public final class FeedbackReasonListener implements NegativeFeedbackListener {
    public final NotificationSettingsManager parent;
    public final Context context;
    public final String reportId;

    public FeedbackReasonListener(NotificationSettingsManager parent, Context context, String reportId) {
        this.parent = parent;
        this.context = context;
        this.reportId = reportId;
    }

    @Override
    public final void onReasonsSelected(List reasons) {
        // An empty reason list is skipped before any lookup.
        if (!ListUtils.isEmpty(reasons)) {
            // One match is enough, and the whole list is then logged: ["other", "spam"] is passed
            // on in full, while ["spam"] alone is dropped.
            if (reasons.contains("looks_wrong") || reasons.contains("does_not_work") || reasons.contains("was_unexpected") || reasons.contains("other")) {
                NotificationSettingsManager.logNotifType(this.parent, this.context, this.reportId, reasons);
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
