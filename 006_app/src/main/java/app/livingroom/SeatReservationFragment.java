/*
 * Runs the seat reservation step of a ticket purchase. On create it takes the EventBuyTicketsModel
 * from saved state, or else from A0H, and requests a reservation unless the model is already
 * RESERVED. The model is immutable, so each state change (RESERVING, ERROR, RESERVED, EXPIRED)
 * rebuilds it through BuyTicketsModelBuilder, replaces ticketsModel and re-renders the Litho tree,
 * whose back and retry actions call back into this fragment. Reservation results arrive through
 * the SeatSelectionView callbacks, which also report to the ReservationCache marker and the event
 * logger. When the expiry is known and non-zero and a GatekeeperStore flag is on, the title bar
 * runs a countdown whose listener opens a reservation dialog; A15 stops the countdown and
 * dismisses the dialog.
 */
package app.livingroom;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class SeatReservationFragment extends BaseFragment implements SeatSelectionView {
    public static final String __redex_internal_original_name = "com.facebook.events.tickets.modal.fragments.EventSeatSelectionReservationFragment";
    /**
     * Current purchase model; every state change replaces this reference with a rebuilt copy, and
     * onSaveInstanceState saves it.
     */
    public EventBuyTicketsModel ticketsModel;
    public ReservationRepository reservationController;
    /**
     * Set by ReservationDialogListener when the countdown asks for it; it stays null until then,
     * so A15 checks it before dismissing.
     */
    public DialogBuilder2 reservationDialog;
    public ReservationLogger eventLogger;
    /**
     * The scope's ReservationCache: failures are reported to its marker, and onPause closes that
     * marker with outcome 0.
     */
    public ReservationCache errorReporter;
    /**
     * Every ServiceLocator lookup in this fragment goes through this provider, so it must be set
     * in onFragmentCreate before any of them run.
     */
    public ScopedProvider injector;
    public CreationStore themeController;
    public PaymentsTitleBarView titleBar;
    private Context themedContext;
    private ComponentContext componentContext;
    private LithoView lithoView;

    /**
     * -1 means no expiry is known and 0 means no time remains; both keep the countdown off. Any
     * other value is an absolute time, since the countdown duration is this value minus the
     * clock's current time.
     */
    public long reservationExpiryMs = -1L;

    /**
     * Rebuilds the whole Litho tree from the current ticketsModel and installs it. It does nothing
     * until onViewCreated creates componentContext, so a change made earlier, such as the
     * RESERVING model set in onFragmentCreate, first appears in the render at the end of
     * onViewCreated.
     */
    private void renderComponentTree() {
        if (componentContext != null) {
            TicketComponentConfig config = new TicketComponentConfig(componentContext.A09);
            Component scope = componentContext.A04;
            if (scope != null) {
                config.A08 = scope.A06;
            }
            config.ticketsModel = ticketsModel;
            // Back presses the host activity's back; retry calls startReservation again with the
            // latest model.
            config.backAction = new ReservationBackRunnable(this);
            config.retryAction = new ReservationStartRunnable(this);
            config.dependencies = (TicketFlowDependencies) getHostInterface(TicketFlowDependencies.class);
            ComponentTree.Builder builder = ComponentTree.create(componentContext, config);
            // With incremental mount off, the tree mounts all of its content at once instead of
            // only the part currently visible.
            builder.incrementalMount = false;
            ComponentTree tree = builder.build();
            lithoView.setComponentTree(tree);
        }
    }

    /**
     * Sets up the title bar and countdown from reservationExpiryMs. It runs from onViewCreated and
     * again after a successful reservation with a known, non-zero expiry.
     */
    private void setupTitleBar() {
        CountdownController2 countdown = (CountdownController2) ServiceLocator.getScopedInstance(2, 17488, injector);
        long expiryMs = reservationExpiryMs;

        // The countdown is only shown for a known, non-zero expiry time
        countdown.enabled = expiryMs != -1L
                && expiryMs != 0L
                && isReservationTimerEnabled(this);
        ((CountdownController2) ServiceLocator.getScopedInstance(2, 17488, injector)).style = CountdownStyle.TITLE_BAR;
        PaymentsTitleBarView bar = titleBar;
        PaymentsTitleBarTitleStyle style = PaymentsTitleBarTitleStyle.CENTER_ALIGNED;
        // The title is a plural resource chosen by the ticket count.
        String quantityString = getResources().getQuantityString(2131689559, ticketsModel.getTicketCount());
        CountdownController2 titleCountdown = (CountdownController2) ServiceLocator.getScopedInstance(2, 17488, injector);
        // The countdown is passed to the title only when enabled, so a disabled timer leaves a
        // plain title.
        bar.setTitle(style, quantityString, 0, titleCountdown.enabled ? titleCountdown : null);

        ScopedProvider provider = injector;
        CountdownController2 timer = (CountdownController2) ServiceLocator.getScopedInstance(2, 17488, provider);
        if (timer.enabled) {
            CountdownParamsBuilder params = new CountdownParamsBuilder();
            params.autoStart = true;
            params.visible = true;
            // The start time comes from one clock and the duration is measured against another:
            // expiry 1,000,000 with now at 880,000 gives a duration of 120,000 ms.
            ArgumentChecks.checkNotNull(params.startTimeMs = ((Clock4) ServiceLocator.getScopedInstance(0, 10, provider)).now(), "startTimeMs");
            params.durationMs = reservationExpiryMs - ((Clock5) ServiceLocator.getScopedInstance(1, 17468, injector)).now();
            params.placeholder = "[[countdown_timer]]";
            params.timerFormat = "%d:%02d";
            ArgumentChecks.checkNotNull("%d:%02d", "timerFormat");
            timer.setParams(new PaymentsCountdownTimerParams(params));
            timer.start();
            CountdownController2 listenerTarget = (CountdownController2) ServiceLocator.getScopedInstance(2, 17488, injector);
            ReservationDialogListener listener = new ReservationDialogListener(this);
            // A new ReservationDialogListener is registered on each pass through this branch; its
            // onShowRequested builds and shows the reservation dialog.
            listenerTarget.listeners.add(listener);
        }
    }

    /**
     * Moves the model to RESERVING, sends the reservation request with the fragment as the view to
     * call back, then re-renders so the tree reflects the pending state; it is used from
     * onFragmentCreate and by the retry action.
     */
    public static void startReservation(
            SeatReservationFragment fragment,
            EventBuyTicketsModel model) {
        BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(model);
        builder.setState(ReservationState.RESERVING);
        fragment.ticketsModel = new EventBuyTicketsModel(builder);
        fragment.reservationController.requestReservation(fragment.ticketsModel, fragment);
        fragment.renderComponentTree();
    }

    /**
     * Reads a boolean from GatekeeperStore through the fragment's injector; both the countdown and
     * the EXPIRED state depend on it.
     */
    public static boolean isReservationTimerEnabled(SeatReservationFragment fragment) {
        return ((GatekeeperStore) ServiceLocator.getScopedInstance(3, 41425, fragment.injector)).getBoolean(291301861894565L);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(inflater, viewGroup, bundle);
        // Inflates with the themed context built in onFragmentCreate, so the layout takes that
        // theme.
        inflater = inflater.cloneInContext(themedContext);
        return inflater.inflate(2132214330, viewGroup, false);
    }

    @Override
    public final void A15() {
        super.A15();
        CountdownController2 countdown = (CountdownController2) ServiceLocator.getScopedInstance(2, 17488, injector);
        if (countdown != null) {
            countdown.stop();
        }

        DialogBuilder2 dialog = reservationDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved under the key onFragmentCreate reads, so a RESERVED model survives recreation and
        // the reservation is not requested again.
        bundle.putParcelable("extra_event_ticketing_model", ticketsModel);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Nearest Activity in the context chain; the title bar's back button forwards to it.
        Activity activity =
                (Activity)
                        ContextInstanceFinder.findContextOfType(
                                getContext(), Activity.class);

        titleBar = (PaymentsTitleBarView) findViewById(2131304629);
        ViewGroup group = (ViewGroup) A0q();
        // The title bar needs this parent group, so a null result fails here with
        // NullPointerException.
        Preconditions.checkNotNull(group);

        titleBar.setup(
                group,
                new ActivityBackHandler(activity),
                PaymentsTitleBarStyle.DEFAULT,
                ToolbarStyle.BACK_ARROW);
        // setupTitleBar touches only the title bar and countdown, so it can run before the Litho
        // view is found.
        setupTitleBar();

        lithoView = (LithoView) ViewFinder2.findView(view, 2131298501);
        // componentContext is created only here, and that is what lets renderComponentTree draw;
        // the next line's render shows the model as onFragmentCreate left it.
        componentContext = new ComponentContext(themedContext);
        renderComponentTree();
    }

    /**
     * Wires dependencies, prepares the themed context, loads the model and may start a
     * reservation; it must run before onViewCreated, which uses the injector and themedContext.
     */
    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);

        ServiceLocator locator = ServiceLocator.get(getContext());
        injector = new ScopedProvider(4, locator);
        themeController = CreationStore.getInstance(locator);
        reservationController = new ReservationRepository(locator);
        eventLogger = ReservationLogger.getInstance(locator);
        errorReporter = ReservationCache.getInstance(locator);

        // The themed context is shared with themeController and used later for inflation and for
        // the ComponentContext.
        themedContext = ContextThemeHelper.getThemedContext(
                        getContext(), 2130970386, 2132411226);

        themeController.setContext(themedContext);
        addFragmentListener(themeController.fragmentListener);

        // Saved state takes priority over A0H, so a recreated fragment keeps its latest model
        // rather than the initial one.
        Parcelable parcelable =
                bundle == null
                        ? A0H.getParcelable("extra_event_ticketing_model")
                        : bundle.getParcelable("extra_event_ticketing_model");
        // A missing model throws NullPointerException here, and the cast requires an
        // EventBuyTicketsModel.
        Preconditions.checkNotNull(parcelable);
        ticketsModel = (EventBuyTicketsModel) parcelable;
        // Only a model not yet RESERVED triggers a request; at this point renderComponentTree
        // returns early because there is no component context yet.
        if (ticketsModel.getReservationState() != ReservationState.RESERVED) {
            startReservation(this, ticketsModel);
        }
    }

    /**
     * Reports the failure to the marker with a fixed reason, moves the model to ERROR with a
     * localized message in its purchase data, logs reservation_error and re-renders. The throwable
     * itself is not used.
     */
    @Override
    public final void onReservationFailed(Throwable t) {
        errorReporter.failReservation("Null result from GraphQL");
        EventBuyTicketsModel model = ticketsModel;
        BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(model);
        builder.setState(ReservationState.ERROR);

        EventTicketingPurchaseData data = ticketsModel.getPurchaseData();
        PurchaseDataBuilder purchaseBuilder = new PurchaseDataBuilder(data);
        purchaseBuilder.errorMessage = getContext().getResources().getString(2131825888);
        builder.setPurchaseData(new EventTicketingPurchaseData(purchaseBuilder));

        ticketsModel = new EventBuyTicketsModel(builder);
        eventLogger.logEvent(ticketsModel, "reservation_error");
        renderComponentTree();
    }

    /**
     * Builds the reserved model in two passes: the first sets RESERVED, and the second maps the
     * returned tier nodes onto the existing tiers and stores the token, the expiry and the tier
     * list. It always returns true.
     */
    @Override
    public final boolean onReservationSucceeded(
            GSTModelShape1S0000000 modelShape) {
        EventBuyTicketsModel model = ticketsModel;
        BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(model);
        builder.setState(ReservationState.RESERVED);
        ticketsModel = new EventBuyTicketsModel(builder);

        // uniqueIndex keys the current tiers by tierId; a duplicate id throws
        // IllegalArgumentException and a null id throws NullPointerException.
        ImmutableMap map =
                Maps.uniqueIndex(
                        ticketsModel.getTierModels(),
                        new TierToValueFunction());

        // Lists.transform is lazy, so copyOf is what applies TierModelFunction to each returned
        // node, and any null result makes copyOf throw NullPointerException.
        ImmutableList list =
                ImmutableList.copyOf(
                        Lists.transform(
                                modelShape.getModelListField(428),
                                new TierModelFunction(this, map)));

        // The second rebuild starts from the RESERVED copy: an expiry of -1 keeps RESERVED, and
        // only 0 with the flag on gives EXPIRED.
        EventBuyTicketsModel model1 = ticketsModel;
        BuyTicketsModelBuilder builder1 = new BuyTicketsModelBuilder(model1);
        // No time left on the reservation means it has already expired
        builder1.setState(
                reservationExpiryMs == 0L && isReservationTimerEnabled(this)
                                ? ReservationState.EXPIRED
                                : ReservationState.RESERVED);

        EventTicketingPurchaseData data = ticketsModel.getPurchaseData();
        PurchaseDataBuilder purchaseBuilder = new PurchaseDataBuilder(data);
        // The token is read from string field 231 of the result; the stored expiry is the
        // fragment's current reservationExpiryMs.
        purchaseBuilder.reservationToken = modelShape.getStringField(231);
        purchaseBuilder.reservationExpiryMs = reservationExpiryMs;
        builder1.setPurchaseData(new EventTicketingPurchaseData(purchaseBuilder));

        builder1.ticketTiers = list;
        ArgumentChecks.checkNotNull(list, "ticketTiers");

        ticketsModel = new EventBuyTicketsModel(builder1);

        // The title bar is set up again only for a known, non-zero expiry, so the countdown can
        // start now that the reservation exists.
        if (reservationExpiryMs != 0L
                && reservationExpiryMs != -1L) {
            setupTitleBar();
        }
        eventLogger.logEvent(ticketsModel, "reservation_shown");
        renderComponentTree();
        return true;
    }

    /**
     * Status and payload callbacks are accepted but do nothing here.
     */
    @Override
    public final void onStatusChanged(String key, String value, boolean flag) {}

    @Override
    public final void onPayloadReceived(GSTModelShape1S0000000 payload, Object extra, Object tag) {}

    /**
     * Records an ATTEMPT_PURCHASE step and fails the marker with the message, then moves the model
     * to ERROR carrying that same message, logs and re-renders as onReservationFailed does.
     */
    @Override
    public final void onPurchaseError(String message) {
        ((PurchaseStepTracker) ServiceLocator.getInstanceById(17475, injector)).recordAction("ATTEMPT_PURCHASE");
        errorReporter.failReservation(message);

        EventBuyTicketsModel model = ticketsModel;
        BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(model);
        builder.setState(ReservationState.ERROR);
        EventTicketingPurchaseData data = ticketsModel.getPurchaseData();
        PurchaseDataBuilder purchaseBuilder = new PurchaseDataBuilder(data);
        purchaseBuilder.errorMessage = message;
        builder.setPurchaseData(new EventTicketingPurchaseData(purchaseBuilder));

        ticketsModel = new EventBuyTicketsModel(builder);
        eventLogger.logEvent(ticketsModel, "reservation_error");
        renderComponentTree();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen cancels an open marker with outcome 0; nothing happens unless the
        // cache is in state 1 with a marker.
        errorReporter.finishReservation(0);
    }
}
