package app.livingroom;

import android.app.AlertDialog;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * Runs the negative feedback dialog: the dialog and its views while it shows, the texts it shows,
 * and what is done and logged when the viewer picks an action.
 */
public final class NegativeFeedbackController {
    public boolean shouldStartTimer;
    public final FeedbackActionLogger logger;
    public final FeedbackSubmitter submitter;
    public AlertDialog dialog;
    public FrameLayout contentFrame;
    public LinearLayout contentLayout;
    public String primaryText;
    public String secondaryText;
    public NegativeFeedbackSession session;

    public NegativeFeedbackController(FeedbackActionLogger logger, FeedbackSubmitter submitter) {
        this.logger = logger;
        this.submitter = submitter;
    }

    /**
     * Shows the session in the dialog: its texts now. The node's actions come from the server,
     * which is not reached here, so the list stays as it is.
     */
    public static void showSession(NegativeFeedbackController controller, NegativeFeedbackSession session) {
        controller.session = session;
        if (controller.dialog != null) {
            controller.dialog.setTitle(controller.primaryText);
            controller.dialog.setMessage(controller.secondaryText);
        }
    }

    /** Dismisses the dialog while it shows. */
    public static void close(NegativeFeedbackController controller) {
        if (controller.dialog != null && controller.dialog.isShowing()) {
            controller.dialog.dismiss();
        }
    }

    /** Takes the action at position of the list: it is done, and reported with its node's token. */
    public static void performAction(NegativeFeedbackController controller, FeedbackActionItem item, int position, ListView listView) {
        item.state = VisibilityState2.COMPLETED;
        FeedbackSubmitter.submit(controller.submitter, new AnalyticsEvent2("negativefeedback_action").putStringParam("action", item.getActionType().name()), item.model.getStringField(231));
    }
}
