/*
 * Runs one event's ticket flow through a fixed state machine. The constructor wires a
 * SingleStepTicketFetcher back to this object as its ModelFetchListener. Fetch results then move
 * `state` from FETCH to SELECT or ERROR, and each move runs the inherited stateChangedCallback if
 * one is set. Fetched, updated and selected models all go into the shared TicketComponentState.
 * Selecting tickets launches checkout and closes the dialog, cancelling only closes it, and
 * release logs a close event and destroys any pending fetch task. The seat map, checkout,
 * reservation, delayed-finish and purchase-completed callbacks each throw
 * IllegalArgumentException.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.inject.APAProviderShape0S0000000;

public final class BuyTicketsController extends ComponentSpec3
		implements TicketFlowDependencies, TicketSelectionCallbacks, CancelListener3, ModelFetchListener {
	public final TicketAnalytics ticketUiHelper;

	public final CreationStore sectionsHelper;
	private final APAProviderShape0S0000000 controllerProvider;
	public final APAProviderShape0S0000000 seatMapProvider;
	public final TicketSuccessListener requestController;
	private final EventAnalyticsParams analyticsParams;
	public final TicketComponentState modelStore;
	private final PurchaseStepTracker selectionState;
	private final Context context;
	private final APAProviderShape0S0000000 fetcherProvider;
	public final SingleStepTicketFetcher singleStepFetcher;

	public final ReservationLogger analyticsLogger;

	public final BuyTicketsLoggingInfo loggingInfo;

	public final String eventId;

	public BuyTicketsController(
			InjectorContext context,
			String eventId,
			EventAnalyticsParams analyticsParams,
			BuyTicketsLoggingInfo loggingInfo) {
		// Shared helpers are taken from the injector context, so other code holding the same
		// context sees the same TicketComponentState and PurchaseStepTracker instances.
		this.modelStore = TicketComponentState.getInstance(context);
		this.context = ContextProvider.getContext(context);
		this.sectionsHelper = CreationStore.getInstance(context);
		this.ticketUiHelper = TicketAnalytics.getInstance(context);
		this.controllerProvider = new APAProviderShape0S0000000(context, 494);
		this.selectionState = PurchaseStepTracker.getInstance(context);
		this.seatMapProvider = new APAProviderShape0S0000000(context, 496);
		this.fetcherProvider = new APAProviderShape0S0000000(context, 501);
		this.analyticsLogger = ReservationLogger.getInstance(context);
		this.eventId = eventId;
		this.loggingInfo = loggingInfo;
		this.analyticsParams = analyticsParams;
		// The sections helper is bound to the Android context before any callback can use it.
		this.sectionsHelper.attachContext(this.context);
		// The request controller is built with this object as its listener, so request results
		// come back through the callback methods below.
		this.requestController = this.controllerProvider.A0p(analyticsParams, this);
		APAProviderShape0S0000000 fetcherProvider = this.fetcherProvider;
		SingleStepTicketFetcher readWriteTask;
		try {
			// Passing `this` as the listener routes fetch results to onModelFetched and
			// onModelFetchFailed. The constructor only creates the fetcher and does not call
			// fetch.
			readWriteTask = new SingleStepTicketFetcher(fetcherProvider, eventId, loggingInfo, this);
		} catch (Throwable th) {
			throw th;
		}
		this.singleStepFetcher = readWriteTask;
	}

	/**
	 * Starts in FETCH and changes only in the two fetch-result callbacks.
	 */
	public ReservationState state = ReservationState.FETCH;

	@Override
	public final void onFetchStarted() {
	}

	@Override
	public final void onModelFetched(EventBuyTicketsModel updatedModel) {
		TicketComponentState setup = this.modelStore;
		BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(updatedModel);
		TicketingMetadataBuilder mMetadata = new TicketingMetadataBuilder(updatedModel.getMetadata());
		// The metadata is copied with its index set to 2. SingleStepFetchListener applies the same
		// rewrite, so both fetch paths store models in the same form.
		mMetadata.index = 2;
		NullChecks.checkNotNull(builder.metadata = new EventTicketingMetadata(mMetadata), "metadata");
		setup.setModel(new EventBuyTicketsModel(builder));
		this.state = ReservationState.SELECT;
		// The callback is optional; state still changes when none is registered.
		Runnable runnable = super.stateChangedCallback;
		if (runnable != null) {
			runnable.run();
		}
	}

	@Override
	public final void onModelFetchFailed() {
		this.state = ReservationState.ERROR;
		Runnable runnable = super.stateChangedCallback;
		if (runnable != null) {
			runnable.run();
		}
	}

	@Override
	public final void openSeatMap(String selectedSectionId) {
		throw new IllegalArgumentException("Unsupported");
	}

	@Override
	public final void startCheckout(EventBuyTicketsModel checkoutModel) {
		throw new IllegalArgumentException("Unsupported");
	}

	@Override
	public final void onReservationExpired(int newQuantity) {
		throw new IllegalArgumentException("Unsupported");
	}

	@Override
	public final void startReservation(EventBuyTicketsModel updatedModel) {
		throw new IllegalArgumentException("Unsupported");
	}

	@Override
	public final void finishWithDelayedAction(String codeText) {
		throw new IllegalArgumentException("Unsupported");
	}

	@Override
	public final void openSeatMapWithTitle(String url, String token, String tokenType) {
		throw new IllegalArgumentException("Unsupported");
	}

	@Override
	public final void onPurchaseCompleted(EventBuyTicketsModel updatedModel) {
		throw new IllegalArgumentException("Unsupported");
	}

	@Override
	public final void onTicketsSelected(EventBuyTicketsModel updatedModel) {
		this.modelStore.setModel(updatedModel);
		// The purchase step tracker is reset to -1 before checkout starts.
		this.selectionState.currentActionIndex = -1;
		// The store is updated first, so the shared model matches the one handed to checkout.
		TicketCheckoutLauncher.launch(updatedModel, this.analyticsParams, this.context);
		dismissDialog();
	}

	@Override
	public final void onCancel() {
		dismissDialog();
	}

	@Override
	public final void release() {
		super.release();
		this.analyticsLogger.createEvent(
				this.eventId,
				this.loggingInfo.flowId,
				"ticket_flow_closed").log();
		// fetchController stays null until fetch has run at least once, hence the check.
		ConfigFetchTask promise = this.singleStepFetcher.fetchController;
		if (promise != null) {
			promise.destroy();
		}
	}

	@Override
	public final void onModelUpdated(EventBuyTicketsModel updatedModel) {
		// Keeps the shared store in step with edits made during selection, without changing
		// `state`.
		this.modelStore.setModel(updatedModel);
	}
}
