package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;

/**
 * Turns fetch outcomes into component state updates: 0 on success and 1 on failure.
 */
public final class SingleStepFetchListener implements ModelFetchListener {
	public final TicketComponentState modelStore;
	public final UiContext componentContext;
	public final Runnable completionCallback;

	public SingleStepFetchListener(
			TicketComponentState modelStore,
			UiContext componentContext,
			Runnable completionCallback) {
		this.modelStore = modelStore;
		this.componentContext = componentContext;
		this.completionCallback = completionCallback;
	}

	@Override
	public final void onModelFetched(EventBuyTicketsModel updatedModel) {
		TicketComponentState setup = this.modelStore;
		UiContext c = this.componentContext;
		BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(updatedModel);
		TicketingMetadataBuilder mMetadata = new TicketingMetadataBuilder(updatedModel.B7l());
		// Same rewrite as BuyTicketsController: the metadata index is forced to 2 before the model
		// is stored.
		mMetadata.index = 2;
		NullChecks.checkNotNull(builder.metadata = new EventTicketingMetadata(mMetadata), "metadata");
		setup.setModel(new EventBuyTicketsModel(builder));
		// The model is stored even when there is no scope; only the state update is skipped.
		if (c.componentScope != null) {
			StateUpdateRequest stateUpdate = new StateUpdateRequest(0, new Object[0]);
			c.updateState(stateUpdate, "updateState:EventTicketingSingleStepComponent.onModelFetchSuccessful");
		}
		// Runs after the state update, on success and failure alike; a null callback is allowed.
		Runnable runnable = this.completionCallback;
		if (runnable != null) {
			runnable.run();
		}
	}

	@Override
	public final void onModelFetchFailed() {
		UiContext c = this.componentContext;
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
