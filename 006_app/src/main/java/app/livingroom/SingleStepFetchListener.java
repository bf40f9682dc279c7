/*
 * Handles fetch results for EventTicketingSingleStepComponent. A fetched model has its metadata
 * index rewritten to 2, as in BuyTicketsController, and is written to the shared store. A state
 * update of type 0 follows a success and type 1 follows a failure, each posted only when the
 * context has a component scope. The optional completion callback runs after either outcome.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;

public final class SingleStepFetchListener implements ModelFetchListener {
	public final TicketComponentState modelStore;
	public final ComponentContext componentContext;
	public final Runnable completionCallback;

	public SingleStepFetchListener(
			TicketComponentState modelStore,
			ComponentContext componentContext,
			Runnable completionCallback) {
		this.modelStore = modelStore;
		this.componentContext = componentContext;
		this.completionCallback = completionCallback;
	}

	@Override
	public final void onModelFetched(EventBuyTicketsModel updatedModel) {
		TicketComponentState setup = this.modelStore;
		ComponentContext c = this.componentContext;
		BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(updatedModel);
		TicketingMetadataBuilder mMetadata = new TicketingMetadataBuilder(updatedModel.getMetadata());
		mMetadata.index = 2;
		NullChecks.checkNotNull(builder.metadata = new EventTicketingMetadata(mMetadata), "metadata");
		// The store is updated even when no component scope exists to receive the state update.
		setup.setModel(new EventBuyTicketsModel(builder));
		if (c.componentScope != null) {
			StateUpdateRequest stateUpdate = new StateUpdateRequest(0, new Object[0]);
			c.updateState(stateUpdate, "updateState:EventTicketingSingleStepComponent.onModelFetchSuccessful");
		}
		// The callback runs last, after the store and the state update request.
		Runnable runnable = this.completionCallback;
		if (runnable != null) {
			runnable.run();
		}
	}

	@Override
	public final void onModelFetchFailed() {
		ComponentContext c = this.componentContext;
		if (c.componentScope != null) {
			StateUpdateRequest stateUpdate = new StateUpdateRequest(1, new Object[0]);
			c.updateState(stateUpdate, "updateState:EventTicketingSingleStepComponent.onModelFetchFailed");
		}
		Runnable runnable = this.completionCallback;
		if (runnable != null) {
			runnable.run();
		}
	}
}
