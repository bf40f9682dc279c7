package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.litho.ComponentContext;

/**
 * Carries what the single-step ticket view's purchase requests report back to it: a new fetch
 * shows the spinner again, an updated model is stored and shown, and a completed purchase stores
 * the bought model and marks the flow as ended with a ticket.
 */
public final class SingleStepRequestListener implements TicketSelectionCallbacks {
    private static final int RESULT_OK = -1;

    public final TicketComponentState modelStore;
    public final ComponentContext componentContext;
    public final PurchaseStepTracker selectionState;
    public final EventAnalyticsParams analyticsParams;

    public SingleStepRequestListener(TicketComponentState modelStore, ComponentContext componentContext, PurchaseStepTracker selectionState, EventAnalyticsParams analyticsParams) {
        this.modelStore = modelStore;
        this.componentContext = componentContext;
        this.selectionState = selectionState;
        this.analyticsParams = analyticsParams;
    }

    @Override
    public void onFetchStarted() {
        updateState(2, "updateState:EventTicketingSingleStepComponent.onModelFetchStarted");
    }

    @Override
    public void onModelUpdated(EventBuyTicketsModel updatedModel) {
        this.modelStore.setModel(updatedModel);
        updateState(0, "updateState:EventTicketingSingleStepComponent.onModelFetchSuccessful");
    }

    @Override
    public void onPurchaseCompleted(EventBuyTicketsModel updatedModel) {
        this.modelStore.setModel(updatedModel);
        this.selectionState.recordAction("ATTEMPT_PURCHASE");
        this.selectionState.resultCode = RESULT_OK;
        updateState(0, "updateState:EventTicketingSingleStepComponent.onPurchaseCompleted");
    }

    // Dropped once the view has left its scope
    private void updateState(int type, String attribution) {
        if (this.componentContext.componentScope != null) {
            this.componentContext.updateState(new StateUpdateRequest(type, new Object[0]), attribution);
        }
    }
}
