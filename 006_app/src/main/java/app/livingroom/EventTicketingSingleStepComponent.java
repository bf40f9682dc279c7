/*
 * A stateful Litho component for a single-step ticket flow. initState resolves its dependencies
 * from the ServiceLocator through injectionScope. It starts a fetch whose SingleStepFetchListener
 * posts state updates back to this component. It stores the fetcher, request controller, sections
 * helper and an initial FETCH state in SingleStepStateContainer. createLayout switches on the
 * stored state's ordinal to show a spinner, the seat selection or an error view, and a tap on the
 * error view starts a new fetch through dispatchEvent. transferState carries the container across
 * updates, and onStateListenerDestroy tears down the fetch task.
 */
package app.livingroom;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;

import com.facebook.litho.ComponentContext;
import android.content.Context;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.StateContainer;

public final class EventTicketingSingleStepComponent extends Component implements CallbackHandler {
	@com.facebook.litho.annotations.Comparable(type = 13)
	public EventAnalyticsParams analyticsParams;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public TicketFlowDependencies controller;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public BuyTicketsLoggingInfo loggingInfo;
	public EventHandler pendingEvent;
	/**
	 * Set elsewhere; attachStateListener registers it only when it is non-null.
	 */
	public InvocationKey stateRef;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public String eventId;
	public ScopeSnapshot injectionScope;
	@com.facebook.litho.annotations.Comparable(type = 14)
	public SingleStepStateContainer stateHolder;

	public EventTicketingSingleStepComponent(Context context) {
		super("EventTicketingSingleStepComponent");
		ServiceLocator provider = ServiceLocator.get(context);
		// Each resolve call below reads its dependency through this snapshot of the provider.
		injectionScope = new ScopeSnapshot(7, provider);
		// Starts empty; initState or transferState fills it before createLayout reads it.
		stateHolder = new SingleStepStateContainer();
	}

	@Override
	public final Component createLayout(ComponentContext c) {
		final TicketFlowDependencies controller = this.controller;
		final BuyTicketsLoggingInfo loggingInfo = this.loggingInfo;
		final ScopeSnapshot scope = injectionScope;
		final TicketComponentState modelStore =
				(TicketComponentState) ServiceLocator.resolve(2, 17476, scope);
		final TicketAnalytics ticketUiHelper =
				(TicketAnalytics) ServiceLocator.resolve(5, 17474, scope);
		final APAProviderShape0S0000000 seatMapProvider =
				(APAProviderShape0S0000000) ServiceLocator.resolve(6, 26341, scope);

		final SingleStepStateContainer stateHolder = this.stateHolder;
		// These values come from initState, so layout depends on state having been initialised or
		// transferred.
		final TicketSuccessListener requestController = stateHolder.requestController;
		final ReservationState state = stateHolder.state;
		final CreationStore sectionsHelper = stateHolder.sectionsHelper;

		// The model is read from the shared store at each layout, so it reflects the last fetched
		// or updated model.
		final EventBuyTicketsModel model = modelStore.model;
		// Cases are ordinals of ReservationState
		switch (state.ordinal()) {
			case 0: {
				ProgressBarComponent spinner = new ProgressBarComponent();
				ResourceResolver resources = c.resourceResolver;
				Component parent = c.componentScope;
				if (parent != null) {
					((Component) spinner).ownerGlobalKey = parent.globalKey;
				}
				spinner.drawable = resources.resolveDrawable(2131234130);
				YogaEdge target = YogaEdge.A09;
				// Converts 20dp to pixels with the context's resource resolver.
				int padding = resources.dipToPixels(20.0F);
				Component.A0G(spinner).paddingPx(target, padding);
				return spinner;
			}

			case 1: {
				EventSeatSelectionComponent component = new EventSeatSelectionComponent(c.androidContext);
				Component parent = c.componentScope;
				if (parent != null) {
					((Component) component).ownerGlobalKey = parent.globalKey;
				}
				CommonProps target1 = Component.A0G(component);
				// The selection view grows to fill free space but never shrinks below its content.
				target1.flexGrow(1.0f);
				target1.flexShrink(0.0f);
				target1.alignSelf(YogaAlign.A08);
				component.model = model;
				component.componentFactory = sectionsHelper;
				component.callbacks = controller;
				component.isExpanded = false;
				// The action runnable gets the store, analytics helper, logging info and request
				// controller taken from state.
				component.onActionClick = new LogAndNotifyRunnable(
						modelStore, ticketUiHelper, loggingInfo, requestController
				);
				String sectionId = model.AyO();
				// The listener is null when AyO() returns null, as in the sectional seating
				// fragment.
				component.listener =
						sectionId == null ?
								null :
								seatMapProvider.A0q(
										sectionId,
										model.getAnalyticsParams().A01,
										false,
										model.getLoggingInfo(),
										TicketAvailabilityChecker.getAvailableQuantities(model));
				return component;
			}

			case 7: {
				ErrorComponent errorComponent = new ErrorComponent();
				ResourceResolver resources = c.resourceResolver;
				Component parent = c.componentScope;
				if (parent != null) {
					((Component) errorComponent).ownerGlobalKey = parent.globalKey;
				}
				errorComponent.message = resources.resolveString(2131825888);
				errorComponent.styleRes = 2132411499;
				YogaEdge target = YogaEdge.A09;
				int padding = resources.dipToPixels(20.0F);
				// The click handler gets `c` as its only param, and its id is the one
				// dispatchEvent routes to onModelFetchStarted.
				CommonProps target2 = Component.A0G(errorComponent);
				target2.paddingPx(target, padding);
				// Tapping the error view retries the fetch
				target2.clickHandler(
						ComponentUtils.newEventHandler(
								c, -1743716033, new Object[]{c}));
				return errorComponent;
			}

			default:
				// Any ordinal other than 0, 1 or 7 throws at layout time.
				throw new IllegalArgumentException("Unsupported state");
		}
	}

	@Override
	public final void initState(ComponentContext c) {
		// Four holders collect the initial values, which are copied into stateHolder at the end.
		StateHolder5 sectionsHelperHolder = new StateHolderImpl();
		StateHolder5 singleStepFetcherHolder = new StateHolderImpl();
		StateHolder5 stateValueHolder = new StateHolderImpl();
		StateHolder5 requestControllerHolder = new StateHolderImpl();
		String eventId = this.eventId;
		BuyTicketsLoggingInfo loggingInfo = this.loggingInfo;
		final EventAnalyticsParams analyticsParams = this.analyticsParams;
		final ScopeSnapshot scope = injectionScope;
		APAProviderShape0S0000000 controllerProvider =
				(APAProviderShape0S0000000) ServiceLocator.resolve(3, 27021, scope);
		APAProviderShape0S0000000 fetcherProvider =
				(APAProviderShape0S0000000) ServiceLocator.resolve(1, 26324, scope);
		CreationStore sectionsHelper =
				(CreationStore) ServiceLocator.resolve(4, 9735, scope);
		TicketComponentState modelStore =
				(TicketComponentState) ServiceLocator.resolve(2, 17476, scope);

		PurchaseStepTracker selectionState =
				(PurchaseStepTracker) ServiceLocator.resolve(0, 17475, scope);

		// The sections helper is bound to this component's context before it is stored in state.
		sectionsHelper.attachComponentContext(c);
		sectionsHelperHolder.set(sectionsHelper);
		SingleStepFetchListener listener = new SingleStepFetchListener(
				modelStore, c, null);
		SingleStepTicketFetcher readWriteTask;
		try {
			readWriteTask = new SingleStepTicketFetcher(fetcherProvider, eventId, loggingInfo, listener);
		} catch (Throwable th) {
			throw th;
		}
		// With fetchController null, fetch(true) builds a new task, because the reuse shortcut
		// needs a non-null controller.
		readWriteTask.fetchController = null;
		// The fetch starts as soon as state is created, and the state itself starts as FETCH.
		readWriteTask.fetch(true);
		singleStepFetcherHolder.set(readWriteTask);
		SingleStepRequestListener listener1 = new SingleStepRequestListener(modelStore, c, selectionState, analyticsParams);
		// The request controller reports to a SingleStepRequestListener that holds the store,
		// context, step tracker and analytics params.
		requestControllerHolder.set(controllerProvider.A0p(analyticsParams, listener1));
		ReservationState fetch = ReservationState.FETCH;
		stateValueHolder.set(fetch);
		SingleStepStateContainer stateHolder = this.stateHolder;
		stateHolder.sectionsHelper = (CreationStore) sectionsHelperHolder.value;
		stateHolder.singleStepFetcher = (SingleStepTicketFetcher) singleStepFetcherHolder.value;
		stateHolder.state = (ReservationState) stateValueHolder.value;
		stateHolder.requestController = (TicketSuccessListener) requestControllerHolder.value;
	}

	@Override
	public final void transferState(StateContainer previous, StateContainer next) {
		SingleStepStateContainer source = (SingleStepStateContainer) previous;
		SingleStepStateContainer cast = (SingleStepStateContainer) next;
		// All four fields move across, so the running fetcher and its task survive component
		// updates.
		cast.requestController = source.requestController;
		cast.sectionsHelper = source.sectionsHelper;
		cast.singleStepFetcher = source.singleStepFetcher;
		cast.state = source.state;
	}

	@Override
	public final boolean isStateful() {
		return true;
	}

	@Override
	public final Component makeShallowCopy() {
		final EventTicketingSingleStepComponent mock = (EventTicketingSingleStepComponent)
				super.makeShallowCopy();
		// Copies get an empty container rather than sharing the original's.
		SingleStepStateContainer stateContainer = new SingleStepStateContainer();
		mock.stateHolder = stateContainer;
		return mock;
	}

	@Override
	public final ComponentStateContainer getStateContainer() {
		return stateHolder;
	}

	public final void attachStateListener(KeyedCache tracker) {
		InvocationKey st = stateRef;
		// Sets this component as the key's handler, so onStateListenerDestroy can find the fetcher
		// through it.
		if (st != null) {
			st.handler = this;
			tracker.put(st);
		}
	}

	private static void onModelFetchStarted(HasEventDispatcher owner, final ComponentContext componentContext) {
		EventTicketingSingleStepComponent component =
				(EventTicketingSingleStepComponent) (Object) owner;
		SingleStepStateContainer stateContainer = component.stateHolder;
		// fetch(false) builds a new task whether or not one exists.
		stateContainer.singleStepFetcher.fetch(false);
		if (componentContext.componentScope != null) {
			// The state update with type 2 is posted only when the context has a component scope.
			componentContext.updateState(
					new StateUpdateRequest(2, new Object[0]),
					"updateState:EventTicketingSingleStepComponent.onModelFetchStarted");
		}
	}

	@Override
	public final Object handle(InvocationKey key, Object target, Object[] args) {
		return onStateListenerDestroy(key, target, args);
	}

	public final Object onStateListenerDestroy(InvocationKey st, Object target, Object[] params) {
		// Only keys of this kind act, and every key returns null.
		if (1469583530 == st.kind) {
			final EventTicketingSingleStepComponent component =
					(EventTicketingSingleStepComponent) st.handler;
			SingleStepStateContainer stateContainer = component.stateHolder;
			ConfigFetchTask config = stateContainer.singleStepFetcher.fetchController;
			if (config != null) {
				// Destroying the task stops further results from reaching the listener through it.
				config.destroy();
			}
		}
		return null;
	}

	@Override
	public final Object dispatchEvent(EventHandler eventHandler, Object frameworkEvent) {
		// Unknown handler ids are ignored, and the method returns null in every case.
		switch (eventHandler.id) {
			case -1743716033:
				onModelFetchStarted(eventHandler.owner, (ComponentContext) eventHandler.params[0]);
				break;
			case -1048037474:
				ComponentUtils.dispatchErrorEvent(
						(ComponentContext) eventHandler.params[0], (ErrorEvent) frameworkEvent);
				break;
		}
		return null;
	}
}
