/*
 * Runs once a ticket purchase succeeds. It logs the success with the stored logging info and the
 * reservation id from the model's purchase data. It then passes that same model to the success
 * listener, so logging always happens before the notification.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;

public final class LogAndNotifyRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.events.tickets.singlestep.EventTicketingSingleStepComponentSpec$3";
  public final TicketComponentState componentState;
  public final TicketAnalytics tracker;
  public final BuyTicketsLoggingInfo loggingInfo;
  public final TicketSuccessListener successListener;

  public LogAndNotifyRunnable(TicketComponentState componentState, TicketAnalytics analytics, BuyTicketsLoggingInfo loggingInfo, TicketSuccessListener successListener) {
    this.componentState = componentState;
    this.tracker = analytics;
    this.loggingInfo = loggingInfo;
    this.successListener = successListener;
  }

  @Override
  public void run() {
    // The model is read when run() executes, not at construction, so it reflects the latest state.
    // Its purchase data must be non-null.
    EventBuyTicketsModel model = this.componentState.model;
    this.tracker.logSuccess(this.loggingInfo, model.getPurchaseData().reservationId);
    this.successListener.onSuccess(model);
  }
}
