/*
 * Routes a tap in the negative feedback action list to the shared NegativeFeedbackController. A
 * tap on a header row only closes the dialog. Guided actions use two steps: the first tap logs the
 * action, closes the dialog, marks the item as awaiting confirmation and submits a confirmation
 * request, and a later tap in state 1 logs a confirmation and performs the action. Other actions
 * close the dialog and are performed unless they are already completed. Every path except a header
 * tap ends by notifying the wrapped adapter, so rows redraw with their new states.
 */
package app.livingroom;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;

/**
 * Handles clicks on the list of negative feedback actions.
 */
public final class NegativeFeedbackItemClickListener implements AdapterView.OnItemClickListener {
    public final NegativeFeedbackController controller;

    public NegativeFeedbackItemClickListener(final NegativeFeedbackController negativeFeedbackController) {
        controller = negativeFeedbackController;
    }


    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int i, final long j) {
        // Cleared first, so it is false on every path, including header taps that return early.
        this.controller.shouldStartTimer = false;
        // The casts here and at the end require a ListView whose adapter is a
        // HeaderViewListAdapter wrapping a BaseAdapter.
        final ListView listView = (ListView) adapterView;

        //taps on a header view close the dialog
        if (i < listView.getHeaderViewsCount()) {
            NegativeFeedbackController.close(this.controller);
            return;
        }

        final FeedbackActionItem feedbackActionItem = (FeedbackActionItem) listView.getItemAtPosition(i);

        // Position with the header rows subtracted; for example, tap position 3 with one header
        // gives item 2.
        final int i2 = i - listView.getHeaderViewsCount();

        if (FeedbackActions.guidedActions.containsKey(feedbackActionItem.getActionType())) {
            // State 0 moves the item to AWAITING_CONFIRMATION, state 1 confirms and performs the
            // action, and any other state only closes the dialog.
            switch (feedbackActionItem.state) {
                case 0:
                    this.controller.logger.logAction(feedbackActionItem.getActionType().name(), "nfx_guided_actions_screen");

                    NegativeFeedbackController.close(this.controller);

                    feedbackActionItem.state = VisibilityState2.AWAITING_CONFIRMATION;

                    // The confirmation request carries string field 231 of the item's model.
                    FeedbackSubmitter.submit(this.controller.submitter, new AnalyticsEvent2("negativefeedback_require_confirmation"), feedbackActionItem.model.getStringField(231));
                    break;
                case 1:
                    final FeedbackActionLogger feedbackLogger = this.controller.logger;
                    final String actionName = feedbackActionItem.getActionType().name();
                    final EventLogger eventLogger = feedbackLogger.eventLogger;
                    final LoggedEvent event = new LoggedEvent("nfx_guided_actions_screen");
                    event.extras.put("action", actionName);
                    eventLogger.log("confirm_guided_action", event);
                    NegativeFeedbackController.performAction(this.controller, feedbackActionItem, i2, listView);
                    break;
                default:
                    NegativeFeedbackController.close(this.controller);
                    break;
            }
        } else {
            NegativeFeedbackController.close(this.controller);


            // Completed actions are not run again, but the dialog still closes.
            if (feedbackActionItem.state != VisibilityState2.COMPLETED) {
                // For action type A1x, the event logger also records the is_reported flag before
                // the action is logged.
                if (feedbackActionItem.getActionType() == GraphQLNegativeFeedbackActionType.A1x) {
                    this.controller.logger.eventLogger.setFlag("is_reported", true);
                }

                this.controller.logger.logAction(feedbackActionItem.getActionType().name(), "nfx_guided_actions_screen");

                NegativeFeedbackController.performAction(this.controller, feedbackActionItem, i2, listView);
            }
        }

        ((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
    }
}
