/*
 * Runs a modal ticket-buying flow for one event: it reads the event id and logging and analytics
 * values from the launch intent, fetches the buy-tickets model, and then swaps fragments or
 * dialogs in one container as the user moves from selection through guest info, reservation or
 * registration to payment checkout. The EventBuyTicketsModel is handed from callback to callback
 * (showTickets, onTicketsSelected, startReservation, startCheckout), while ticketComponentState
 * keeps the current model across recreation through onSaveInstanceState and injectDependencies.
 * injectDependencies must run before onActivityCreate, because onActivityCreate uses
 * traceSessionProvider and reservationLogger, which only injectDependencies sets. Checkout runs as
 * a separate activity, and its result comes back through onActivityResult under request code 1.
 */
package com.facebook.events.tickets.modal;

import app.livingroom.StringTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;


import androidx.fragment.app.FragmentManager;
import app.livingroom.ActivityLauncher;
import app.livingroom.ArgumentChecks;
import app.livingroom.BackPressHandler2;
import app.livingroom.BaseDialog2;
import app.livingroom.BaseFragment;
import app.livingroom.BuyTicketModelProps;
import app.livingroom.BuyTicketModelPropsBuilder;
import app.livingroom.BuyTicketsModelBuilder;
import app.livingroom.CheckoutAnalyticsParamsBuilder;
import app.livingroom.CheckoutCommonParamsBuilder;
import app.livingroom.CheckoutCommonParamsCoreBuilder;
import app.livingroom.CheckoutDialogHandler;
import app.livingroom.CheckoutEntityBuilder;
import app.livingroom.LaunchParamsBuilder;
import app.livingroom.CheckoutCoreBuilder;
import app.livingroom.CheckoutTypeHelper;
import app.livingroom.Clock4;
import app.livingroom.Clock6;
import app.livingroom.ClockProvider;
import app.livingroom.ComponentContext2;
import app.livingroom.ConfigFetchTask;
import app.livingroom.ContentContainer;
import app.livingroom.CountdownParamsBuilder;
import app.livingroom.DelayedFinishRunnable;
import app.livingroom.DialogBuilder2;
import app.livingroom.EmailInfoParamsBuilder;
import app.livingroom.EventGuestInformationFragment;
import app.livingroom.EventSectionalSeatingSelectionFragment;
import app.livingroom.EventStartSelectTicketsFragment;
import app.livingroom.EventTicketRegistrationFragment;
import app.livingroom.EventTicketingCheckoutLauncher;
import app.livingroom.ExecutorProvider;
import androidx.fragment.app.FragmentTransaction;
import app.livingroom.GatekeeperStore;
import app.livingroom.GuestInfoRequirement;
import app.livingroom.IntentExtras;
import app.livingroom.IntentHandler;
import app.livingroom.LoggingSessionDataBuilder;
import app.livingroom.MarkerHolder;
import app.livingroom.MobileConfigProvider;
import app.livingroom.MobileConfigReader;
import app.livingroom.NullChecks;
import app.livingroom.ActionType;
import app.livingroom.PaymentsDecoratorHelper;
import app.livingroom.PaymentsDecoratorBuilder;
import app.livingroom.PaymentsFlowConfig;
import app.livingroom.PaymentsProductType;
import app.livingroom.PerformanceMarker;
import app.livingroom.PriceTableOptions;
import app.livingroom.PurchaseStepTracker;
import app.livingroom.ReservationCache;
import app.livingroom.ReservationLogger;
import app.livingroom.ReservationRepository;
import app.livingroom.ResourcesProvider;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SeatReservationFragment;
import app.livingroom.SeatSelectionView2;
import app.livingroom.ServiceLocator;
import app.livingroom.StringConstants5;
import app.livingroom.StringUtil;
import app.livingroom.TicketComponentState;
import app.livingroom.TicketFlowDependencies;
import app.livingroom.TicketLogEvent;
import app.livingroom.TicketsLoadCallback;
import app.livingroom.TraceSession;
import app.livingroom.UuidGenerator;
import app.livingroom.VideoPlayerHost3;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.checkout.EventTicketingCheckoutParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMerchantInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventTicketingCheckoutConfigurationType;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.inject.AssistedProviderShape;
import com.facebook.payments.checkout.configuration.model.CheckoutEntity;
import com.facebook.payments.checkout.configuration.model.PaymentParticipant;
import com.facebook.payments.checkout.model.CheckoutAnalyticsParams;
import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutCommonParamsCore;
import com.facebook.payments.checkout.model.CheckoutLaunchParams;
import com.facebook.payments.checkout.model.CheckoutLaunchParamsCore;
import com.facebook.payments.checkout.model.PaymentsPriceTableParams;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.payments.contactinfo.model.EmailInfoCheckoutParams;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsPickerScreenFetcherParams;
import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is passed as the collaborator to the load callback, the delayed-finish runnable and
 * the reservation and checkout views, so they call back into the methods below.
 */
public class EventStartSelectTicketsActivity extends FbFragmentActivity implements VideoPlayerHost3, TicketFlowDependencies {
    public Resources resources;
    public View loadingView;
    /**
     * Used to compare the reservation expiry with the current time and to size the countdown; the
     * countdown's start time comes from clock instead.
     */
    public Clock6 systemClock;
    public Clock4 clock;
    public EventAnalyticsParams analyticsParams;
    public TicketComponentState ticketComponentState;
    public BuyTicketsLoggingInfo loggingInfo;
    public ReservationLogger reservationLogger;
    public ReservationCache reservationCache;
    public TraceSession traceSession;
    /**
     * Assisted providers resolved from the service locator; the checkout dialog, reservation view
     * and trace session each get one.
     */
    public AssistedProviderShape checkoutDialogProvider;
    public AssistedProviderShape reservationDialogProvider;
    public AssistedProviderShape traceSessionProvider;
    public ScopeSnapshot scopeSnapshot;
    public GatekeeperStore mobileConfig;
    public EventTicketingCheckoutLauncher checkoutLauncher;
    public PaymentsDecoratorHelper paymentsActivityHelper;
    public IntentHandler intentHandler;
    /**
     * Set by loadTickets and destroyed in onActivityDestroy; it stays null when a restored
     * fragment made the initial load unnecessary.
     */
    public ConfigFetchTask fetchTask;
    public ContentContainer contentContainer;
    /**
     * Taken from the "event_id" intent extra in onActivityCreate; every log event and fetch in
     * this flow uses it.
     */
    public String eventId;
    public Executor executor;
    /**
     * Holds only the reservation dialog opened by startReservation for ticketing versions other
     * than 1, so onReservationExpired can dismiss it.
     */
    private DialogBuilder2 reservationDialog;
    /**
     * Not saved with instance state, so it is false again after recreation until showTickets runs.
     */
    private boolean ticketsShown;

    /**
     * Builds the checkout action types from whether the order is free: a free order gets the
     * primary and secondary entries only (two items), while a paid order also gets the tertiary
     * and quaternary entries (four items).
     */
    private static ImmutableSet buildActionTypes(boolean isFree) {
        ImmutableSet.Builder builder = new ImmutableSet.Builder();
        builder.add(ActionType.ENTRY_PRIMARY);
        builder.add(ActionType.ENTRY_SECONDARY);
        if (!isFree) {
            builder.add(ActionType.ENTRY_TERTIARY);
            builder.add(ActionType.ENTRY_QUATERNARY);
        }
        return builder.build();
    }

    /**
     * Shows a fragment in the single content container. When the container is empty, the fragment
     * is added with no animation and goes on the back stack only if addToBackStack is true.
     * Otherwise the current fragment is hidden rather than removed, so its state survives, and the
     * new one is always pushed on the back stack whatever the flag says; popping then reveals the
     * hidden fragment again.
     */
    private void showFragment(BaseFragment fragment, String tag, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(2131299363);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment == null) {
            transaction.add(2131299363, fragment);
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }
            transaction.commit();
            return;
        }
        // Sets the enter, exit, pop-enter and pop-exit animations in that order, so going back
        // plays the reverse transition.
        transaction.setCustomAnimations(2130772068, 2130772093, 2130772067, 2130772094);
        transaction.hide(currentFragment);
        transaction.add(2131299363, fragment);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Puts the screen into its loading state and starts the fetch of the buy-tickets model; the
     * registered TicketsLoadCallback receives the outcome. Storing the task in fetchTask lets
     * onActivityDestroy stop it.
     */
    public static void loadTickets(EventStartSelectTicketsActivity activity) {
        activity.loadingView.setVisibility(View.VISIBLE);
        activity.contentContainer.setVisibility(View.GONE);
        BuyTicketModelPropsBuilder propsBuilder = BuyTicketModelProps.create(new ComponentContext2(activity));
        String eventId = activity.eventId;
        propsBuilder.props.eventId = eventId;
        // Each set bit marks one required prop as supplied (0 for the event id, 1 for logging
        // info), and the check below expects both of the two bits.
        propsBuilder.setProps.set(0);
        BuyTicketsLoggingInfo loggingInfo = activity.loggingInfo;
        propsBuilder.props.loggingInfo = loggingInfo;
        propsBuilder.setProps.set(1);
        ArgumentChecks.checkArgs(2, propsBuilder.setProps, propsBuilder.propNames);
        (activity.fetchTask = ActivityLauncher.create(activity, null, propsBuilder.props)).registerCallback(new TicketsLoadCallback(activity));
    }

    /**
     * Takes the loaded model, leaves the loading state and picks the selection screen. Orientation
     * 1 is the portrait constant, applied when the model demands portrait.
     */
    public static void showTickets(EventStartSelectTicketsActivity listener, EventBuyTicketsModel eventBuyTicketsModel) {
        listener.ticketsShown = true;
        if (eventBuyTicketsModel.getMetadata().forcePortrait) {
            listener.setRequestedOrientation(1);
        }
        listener.loadingView.setVisibility(View.GONE);
        listener.contentContainer.setVisibility(View.VISIBLE);
        EventTicketingMetadata metadata = eventBuyTicketsModel.getMetadata();
        // Sectional seating is the default; only ticketing version 1 consults a config flag, and
        // which flag depends on whether the seat-assignment ordinal is 3. Version 2, for example,
        // always goes to the sectional screen.
        boolean useSectionalSeating = true;
        if (metadata.ticketingVersion == 1) {
            switch (metadata.seatAssignment.ordinal()) {
                case 3:
                    useSectionalSeating = ((MobileConfigReader) listener.mobileConfig).getBoolean(284545878462442L);
                    break;
                default:
                    useSectionalSeating = ((MobileConfigReader) listener.mobileConfig).getBoolean(284545878396905L);
                    break;
            }
        }
        // The sectional fragment receives only the model and the analytics params, not the intent
        // extras.
        if (useSectionalSeating) {
            EventAnalyticsParams eventAnalyticsParams = listener.analyticsParams;
            EventSectionalSeatingSelectionFragment eventSectionalSeatingSelectionFragment = new EventSectionalSeatingSelectionFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_event_ticketing_model", eventBuyTicketsModel);
            bundle.putParcelable("extras_event_analytics_params", eventAnalyticsParams);
            eventSectionalSeatingSelectionFragment.setArguments(bundle);
            listener.showFragment(eventSectionalSeatingSelectionFragment, "EventSectionalSeatingSelectionFragment", false);
            return;
        }
        EventStartSelectTicketsFragment eventStartSelectTicketsFragment = new EventStartSelectTicketsFragment();
        Bundle bundle2;
        // The classic fragment is given the intent's extras as its arguments. When the intent
        // carried no logging info, the values onActivityCreate computed are written in, so the
        // fragment sees the same keys either way.
        if (listener.getIntent().hasExtra("ticketing_flow_logging_info")) {
            bundle2 = listener.getIntent().getExtras();
        } else {
            bundle2 = listener.getIntent().getExtras();
            String str = listener.eventId;
            BuyTicketsLoggingInfo buyTicketsLoggingInfo = listener.loggingInfo;
            EventAnalyticsParams eventAnalyticsParams2 = listener.analyticsParams;
            bundle2.putString("event_id", str);
            IntentExtras.putParcelable(bundle2, "ticketing_flow_logging_info", buyTicketsLoggingInfo);
            IntentExtras.putParcelable(bundle2, "extras_event_analytics_params", eventAnalyticsParams2);
            // -1 is the same default onActivityCreate uses when no trace id was passed.
            bundle2.putLong("ttrc_trace_id", -1L);
        }
        // The model is added in both branches, so the fragment always gets it under the same key
        // as the sectional screen.
        bundle2.putParcelable("extra_event_ticketing_model", eventBuyTicketsModel);
        eventStartSelectTicketsFragment.setArguments(bundle2);
        listener.showFragment(eventStartSelectTicketsFragment, "EventStartSelectTicketsFragment", false);
    }

    @Override
    public final void onActivityDestroy() {
        // Logs the flow close under the same flow id as the launch event, so the two can be
        // paired.
        super.onActivityDestroy();
        reservationLogger.createEvent(eventId, loggingInfo.flowId, "ticket_flow_closed").log();
        ConfigFetchTask configFetchTask = fetchTask;
        // The task is null when the activity was restored with a fragment already in place,
        // because loadTickets was skipped then.
        if (configFetchTask != null) {
            configFetchTask.destroy();
        }
    }

    @Override
    public final void onPreActivityCreate(Bundle bundle) {
        // The title bar is styled here, before onActivityCreate sets the content view.
        super.onPreActivityCreate(bundle);
        paymentsActivityHelper.setUpTitleBar(this, PaymentsTitleBarStyle.DEFAULT);
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        // Inflates the layout, reads the launch extras, fills in defaults for missing logging and
        // analytics values, and starts the first load only when no fragment is already showing.
        super.onActivityCreate(bundle);
        setContentView(2132214333);
        this.loadingView = findView(2131298474);
        findView(2131298525);
        this.contentContainer = (ContentContainer) findView(2131298472);
        PaymentsDecoratorHelper.initialize(this, true, PaymentsTitleBarStyle.DEFAULT);
        this.eventId = getIntent().getStringExtra("event_id");
        this.loggingInfo = (BuyTicketsLoggingInfo) IntentExtras.getParcelableExtra(getIntent(), "ticketing_flow_logging_info");
        this.analyticsParams = (EventAnalyticsParams) IntentExtras.getParcelable(getIntent().getExtras(), "extras_event_analytics_params");
        // Creates the trace session from the passed trace id, or -1 when none was given;
        // traceSessionProvider must already be set by injectDependencies.
        this.traceSession = this.traceSessionProvider.create(getIntent().getLongExtra("ttrc_trace_id", -1L));
        String stringExtra = getIntent().getStringExtra(StringConstants5.get(289));
        String stringExtra2 = getIntent().getStringExtra("ref_notif_type");
        String stringExtra3 = getIntent().getStringExtra("mechanism");
        // Without passed logging info, a new one is built with a fresh random session id, and the
        // mechanism extra is parsed with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback.
        if (this.loggingInfo == null) {
            String sessionId = UuidGenerator.get().toString();
            String str = this.eventId;
            GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism = (GraphQLEventsLoggerActionMechanism) EnumHelper.getEnum(stringExtra3, GraphQLEventsLoggerActionMechanism.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism2 = GraphQLEventsLoggerActionMechanism.BUY_TICKETS_CTA;
            this.loggingInfo = new BuyTicketsLoggingInfo(sessionId, str, null, graphQLEventsLoggerActionMechanism2, stringExtra, graphQLEventsLoggerActionMechanism, stringExtra2);
        }
        // The mechanism is chosen in this order: the notification type if non-empty, else the
        // mechanism extra, else the lowercased PERMALINK name. The surface is NOTIFICATIONS when a
        // notification type exists, else "event_ticketing". For example, ref_notif_type "a" with
        // mechanism "b" gives mechanism "a" and surface NOTIFICATIONS.
        if (this.analyticsParams == null) {
            if (StringUtil.isNullOrEmpty(stringExtra2)) {
                if (StringUtil.isNullOrEmpty(stringExtra3)) {
                    stringExtra3 = GraphQLEventsLoggerActionMechanism.PERMALINK.toString().toLowerCase(Locale.US);
                }
            } else {
                stringExtra3 = stringExtra2;
            }
            String str2 = StringUtil.isNullOrEmpty(stringExtra2) ? "event_ticketing"
                    : GraphQLEventsLoggerActionSurface.NOTIFICATIONS.toString();
            this.analyticsParams = new EventAnalyticsParams("unknown", stringExtra3, str2, null);
        }
        // On a fresh start, or a restore where the container is empty, the model is fetched and
        // the launch is logged. When a restored fragment exists, the fragment manager brings it
        // back, so neither a second fetch nor a second launch event happens.
        if (bundle == null || getSupportFragmentManager().findFragmentById(2131299363) == null) {
            loadTickets(this);
            TicketLogEvent createEvent = this.reservationLogger.createEvent(this.eventId, this.loggingInfo.flowId, "ticket_flow_launched");
            createEvent.addParam(2, this.loggingInfo.surface.toString().toLowerCase(Locale.US));
            createEvent.addParam(4, this.loggingInfo.referrer);
            createEvent.log();
        }
        // Entry animation for the modal; finish applies the matching exit animation.
        PaymentsDecoratorHelper.applyAnimation(this, PaymentsDecoratorAnimation.MODAL_BOTTOM);
    }

    @Override
    public final void injectDependencies(Bundle bundle) {
        // Resolves every collaborator from the service locator, then puts back a model saved by
        // onSaveInstanceState under the same key. When no model was saved, ticketComponentState
        // keeps whatever model it already holds.
        super.injectDependencies(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.scopeSnapshot = new ScopeSnapshot(3, serviceLocator);
        this.paymentsActivityHelper = PaymentsDecoratorHelper.get(serviceLocator);
        this.mobileConfig = MobileConfigProvider.get(serviceLocator);
        this.resources = ResourcesProvider.get(serviceLocator);
        this.ticketComponentState = TicketComponentState.getInstance(serviceLocator);
        this.clock = ClockProvider.get(serviceLocator);
        this.reservationCache = ReservationCache.getInstance(serviceLocator);
        this.reservationDialogProvider = new AssistedProviderShape(serviceLocator, 497);
        this.checkoutDialogProvider = new AssistedProviderShape(serviceLocator, 495);
        this.reservationLogger = ReservationLogger.getInstance(serviceLocator);
        this.systemClock = Clock6.INSTANCE;
        this.checkoutLauncher = new EventTicketingCheckoutLauncher(serviceLocator);
        this.executor = ExecutorProvider.get(serviceLocator);
        this.intentHandler = IntentHandler.get(serviceLocator);
        this.traceSessionProvider = new AssistedProviderShape(serviceLocator, 498);
        TicketComponentState state = this.ticketComponentState;
        if (bundle != null) {
            EventBuyTicketsModel eventBuyTicketsModel = (EventBuyTicketsModel) bundle.getParcelable("buy_tickets_model_key");
            if (eventBuyTicketsModel != null) {
                state.setModel(eventBuyTicketsModel);
            }
        }
    }

    @Override
    public final void finishWithDelayedAction(String s) {
        finish();
        new Handler().postDelayed(new DelayedFinishRunnable(this, this, s), getResources().getInteger(2131361794));
    }

    @Override
    public final void onReservationExpired(int ticketingVersion) {
        DialogBuilder2 dialog = reservationDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else if (ticketingVersion == 1 && (BaseFragment) getSupportFragmentManager().findFragmentById(2131299363) instanceof SeatReservationFragment) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public final String getAttributionTag() {
        return "ticketing_checkout_flow";
    }

    @Override
    public final void openSeatMap(String seatMapUri) {
        openSeatMapWithTitle(seatMapUri, null, null);
    }

    @Override
    public final void openSeatMapWithTitle(String seatMapUri, String title, String subtitle) {
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the seat map opens without a transition;
        // the title and subtitle extras may be null.
        Intent intent = new Intent(this, EventSelectTicketsSeatMapActivity.class);
        intent.addFlags(65536);
        Bundle bundle = new Bundle();
        bundle.putString("extra_seat_map_landscape_uri", seatMapUri);
        bundle.putString("extra_ticket_title", title);
        bundle.putString("extra_ticket_subtitle", subtitle);
        intent.putExtras(bundle);
        ActivityLauncher.startActivity(this, intent, null);
    }

    @Override
    public final void startCheckout(EventBuyTicketsModel model) {
        TicketLogEvent logEvent = reservationLogger.createEventForInfo(model.getLoggingInfo(), "checkout_form_shown");
        logEvent.addParam(16, model.getPurchaseData().orderId);
        logEvent.addExtraParam(1, model.getTicketCount());
        logEvent.log();
        ((PurchaseStepTracker) ServiceLocator.getInstance(17475, scopeSnapshot)).recordAction("START_CHECKOUT");
        if (model.getMetadata().getCheckoutType() == GraphQLEventTicketingCheckoutConfigurationType.REGISTRATION
                && ((MobileConfigReader) mobileConfig).getBoolean(284545878855663L)) {
            // The dialog path needs the selection screen underneath. Because ticketsShown is not
            // saved, after recreation this rebuilds that screen from the model first.
            if (((MobileConfigReader) mobileConfig).getBoolean(284545878921200L)) {
                if (!ticketsShown) {
                    showTickets(this, model);
                }
                AssistedProviderShape provider = checkoutDialogProvider;
                EventAnalyticsParams params = analyticsParams;
                CheckoutDialogHandler dialogHandler;
                try {
                    dialogHandler = new CheckoutDialogHandler(provider, params, model, this);
                } catch (Throwable e) {
                    throw e;
                }
                ((BaseDialog2) new DialogBuilder2(this, dialogHandler)).display(true);
                return;
            }
            EventAnalyticsParams params = analyticsParams;
            EventTicketRegistrationFragment registrationFragment = new EventTicketRegistrationFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_event_ticketing_model", model);
            bundle.putParcelable("extra_event_analytic_params", params);
            registrationFragment.setArguments(bundle);
            // Unlike the selection screens, the registration fragment is put on the back stack, so
            // back returns to ticket selection.
            showFragment(registrationFragment, "EventTicketRegistrationFragment", true);
            return;
        }
        ((MarkerHolder) ServiceLocator.getIndexedInstance(1, 61067, scopeSnapshot)).performanceLogger.markerStart(23265282);
        PaymentsCountdownTimerParams countdownTimerParams = null;
        ImmutableList ticketTiers = model.getTiers();
        EventTicketingPurchaseData purchaseData = model.getPurchaseData();
        String currency;
        String currencyCode = currency = purchaseData.currency;
        // Sums price times selected quantity over all tiers in the order's currency. For example,
        // 2 tickets at 10.00 plus 3 at 0 gives 20.00, which is paid. An empty tier list, or only
        // zero prices or quantities, leaves the total at zero, so the order counts as free.
        BigDecimal zero = BigDecimal.ZERO;
        CurrencyAmount total = new CurrencyAmount(currencyCode, zero);
        Iterator iterator = ticketTiers.iterator();
        while (iterator.hasNext()) {
            EventTicketTierModel tier = (EventTicketTierModel) iterator.next();
            BigDecimal price = tier.price.amount;
            total = total.add(new CurrencyAmount(currencyCode, price).multiply(tier.selectedQuantity));
        }
        boolean isFree = total.isZero();
        ImmutableSet actionTypes = buildActionTypes(isFree);
        PaymentsFlowName flowName = PaymentsFlowName.EVENT_TICKETING;
        // A new payments session id is made on each checkout launch, while the ticket flow id is
        // carried over so the payment logs link to the ticket-flow logs.
        LoggingSessionDataBuilder sessionBuilder = new LoggingSessionDataBuilder(flowName);
        sessionBuilder.sessionId = UuidGenerator.get().toString();
        sessionBuilder.flowId = model.getLoggingInfo().flowId;
        PaymentsLoggingSessionData sessionData = new PaymentsLoggingSessionData(sessionBuilder);
        CheckoutAnalyticsParamsBuilder analyticsBuilder = new CheckoutAnalyticsParamsBuilder();
        analyticsBuilder.loggingSessionData = sessionData;
        NullChecks.checkNotNull(sessionData, StringTable.get(487));
        CheckoutAnalyticsParams checkoutAnalyticsParams = new CheckoutAnalyticsParams(analyticsBuilder);
        GraphQLEventTicketType ticketType = model.getMetadata().ticketType;
        String participantTitle;
        String entityDescription;
        // Registration uses the event title as the participant title and no description. Otherwise
        // the participant title is a string formatted with the merchant name, and the event title
        // becomes the description.
        if (CheckoutTypeHelper.isRegistration(ticketType)) {
            participantTitle = model.getEventInfo().title;
            entityDescription = null;
        } else {
            participantTitle = getString(2131822406, new Object[]{model.getMerchantInfo().merchantName});
            entityDescription = model.getEventInfo().title;
        }
        JSONObject paymentInfo = new JSONObject();
        // A JSONException is ignored, which leaves the object without that key rather than
        // stopping checkout.
        try {
            paymentInfo.put(PaymentMethodsPickerScreenFetcherParams.CURRENCY, currency);
        } catch (JSONException e) {
        }
        JSONObject extraData = new JSONObject();
        try {
            extraData.put("event_id", model.getEventInfo().eventId);
            extraData.put("is_free", isFree);
        } catch (JSONException e) {
        }
        CheckoutEntityBuilder entityBuilder = new CheckoutEntityBuilder();
        EventTicketingEventInfo eventInfo = model.getEventInfo();
        String imageUri = eventInfo.imageUri;
        String secondaryText = eventInfo.secondaryText;
        entityBuilder.participant = new PaymentParticipant(imageUri, participantTitle, secondaryText);
        entityBuilder.description = entityDescription;
        CheckoutEntity entity = new CheckoutEntity(entityBuilder);
        // Core checkout parameters shared by both launch paths: flow config, item type, free flag,
        // order and merchant ids, the full-screen decorator and the checkout entity.
        CheckoutCommonParamsCoreBuilder coreBuilder = CheckoutCommonParamsCore.newBuilder(checkoutAnalyticsParams, PaymentsFlowConfig.EVENT_TICKETING, PaymentItemType.EVENT_TICKETING);
        coreBuilder.customFlowEnabled = true;
        coreBuilder.isFree = isFree;
        String orderId = purchaseData.orderId;
        coreBuilder.orderId = orderId;
        EventTicketingMerchantInfo merchantInfo = model.getMerchantInfo();
        coreBuilder.receiverId = merchantInfo.merchantId;
        coreBuilder.merchantName = merchantInfo.merchantName;
        PaymentsDecoratorBuilder decoratorBuilder = new PaymentsDecoratorBuilder();
        decoratorBuilder.copyFrom(PaymentsDecoratorParams.createDefault());
        decoratorBuilder.fullScreen = true;
        coreBuilder.setDecoratorParams(new PaymentsDecoratorParams(decoratorBuilder));
        coreBuilder.checkoutEntity = entity;
        Resources res = resources;
        // A free order gets its own pay button label instead of the paid one.
        coreBuilder.payButtonText = isFree ? res.getString(2131823961) : res.getString(2131822407);
        PriceTableOptions priceTableOptions = new PriceTableOptions();
        // Whether the price table starts expanded comes from a config flag; the launch parameters
        // below read the same flag.
        priceTableOptions.expanded = ((MobileConfigReader) mobileConfig).getBoolean(284545878986737L);
        coreBuilder.setPriceTableParams(new PaymentsPriceTableParams(priceTableOptions));
        // Show a countdown only while the reservation has not expired yet
        if (purchaseData.expirationTimeMs != -1L && ((MobileConfigReader) mobileConfig).getBoolean(291301861894565L)
                && ((MobileConfigReader) mobileConfig).getBoolean(284545879117811L)
                && purchaseData.expirationTimeMs > systemClock.now()) {
            // The timer runs from the current time for the remaining reservation time. For
            // example, with an expiry 300000 ms ahead of systemClock, durationMs is 300000. A
            // expirationTimeMs of -1 means there is no expiry, so no timer is built. The same
            // countdown params are passed to the launch core below, or null when no timer was
            // built.
            CountdownParamsBuilder countdownBuilder = new CountdownParamsBuilder();
            countdownBuilder.visible = true;
            countdownBuilder.autoStart = true;
            NullChecks.checkNotNull(countdownBuilder.startTimeMs = clock.now(), "startTimeMs");
            countdownBuilder.durationMs = purchaseData.expirationTimeMs - systemClock.now();
            countdownBuilder.placeholder = "[[countdown_timer]]";
            countdownBuilder.timerFormat = "%d:%02d";
            NullChecks.checkNotNull("%d:%02d", "timerFormat");
            countdownTimerParams = new PaymentsCountdownTimerParams(countdownBuilder);
            coreBuilder.countdownTimerParams = countdownTimerParams;
        }
        JsonNodeFactory instance = JsonNodeFactory.instance;
        ObjectNode orderInfo = new ObjectNode(instance);
        coreBuilder.setProductType(PaymentsProductType.EVENT_TICKETS);
        NullChecks.checkNotNull(coreBuilder.paymentItemType = PaymentItemType.EVENT_TICKETING, StringTable.get(485));
        orderInfo.put("event_id", eventInfo.eventId);
        orderInfo.put("is_free", isFree);
        // The order id key is written only when an id exists; the currency is always written, even
        // when null.
        if (orderId != null) {
            orderInfo.put("orderID", orderId);
        }
        orderInfo.put(PaymentMethodsPickerScreenFetcherParams.CURRENCY, currency);
        JsonNodeFactory instance1 = JsonNodeFactory.instance;
        // Maps tier id to quantity for tiers with a positive quantity only, then stores it as a
        // JSON string. For example, tier A with 2 and tier B with 0 give {"A":2}.
        ObjectNode selectedQuantities = new ObjectNode(instance1);
        Iterator iterator1 = ticketTiers.iterator();
        while (iterator1.hasNext()) {
            EventTicketTierModel tier = (EventTicketTierModel) iterator1.next();
            int quantity = tier.selectedQuantity;
            if (quantity > 0) {
                selectedQuantities.put(tier.tierId, quantity);
            }
        }
        orderInfo.put("selected_quantity", selectedQuantities.toString());
        // Registration checkouts ask for an email with their own texts and leave out the "title"
        // field.
        if (CheckoutTypeHelper.isRegistration(ticketType)) {
            EmailInfoParamsBuilder emailBuilder = new EmailInfoParamsBuilder();
            emailBuilder.title = getString(2131824053);
            emailBuilder.subtitle = getString(2131824056);
            emailBuilder.hint = getString(2131824055);
            emailBuilder.errorText = getString(2131824054);
            EmailInfoCheckoutParams emailParams = new EmailInfoCheckoutParams(emailBuilder);
            coreBuilder.contactSectionTitleResId = 2131824130;
            coreBuilder.excludedFields.add("title");
            coreBuilder.emailInfoCheckoutParams = emailParams;
        }
        CheckoutCommonParamsCore core = coreBuilder.build();
        // Common params with email as the only contact type; they are used only when the config
        // flag below is off.
        CheckoutCommonParamsBuilder commonBuilder = new CheckoutCommonParamsBuilder(core, actionTypes);
        commonBuilder.contactInfoTypes = ImmutableSet.of(ContactInfoType.EMAIL);
        commonBuilder.paymentInfo = paymentInfo;
        commonBuilder.extraData = extraData;
        commonBuilder.orderInfo = orderInfo;
        // Copies the model with this activity's analytics params, so the checkout screen logs
        // against the same surface and mechanism.
        BuyTicketsModelBuilder modelBuilder = new BuyTicketsModelBuilder(model);
        modelBuilder.analyticsParams = analyticsParams;
        EventBuyTicketsModel updatedModel = new EventBuyTicketsModel(modelBuilder);
        // Launch params for the other checkout path. They reuse the order info, payment info and
        // extra data JSON built above, and rebuild the same action types, decorator and price
        // table options.
        CheckoutCoreBuilder launchCoreBuilder = CheckoutLaunchParamsCore.newBuilder(PaymentsFlowConfig.EVENT_TICKETING, PaymentItemType.EVENT_TICKETING, updatedModel.getMerchantInfo().merchantId);
        launchCoreBuilder.orderId = updatedModel.getPurchaseData().orderId;
        launchCoreBuilder.countdownTimerParams = countdownTimerParams;
        CheckoutLaunchParamsCore launchCore = new CheckoutLaunchParamsCore(launchCoreBuilder);
        LaunchParamsBuilder launchBuilder = new LaunchParamsBuilder(launchCore);
        launchBuilder.extraData = orderInfo;
        launchBuilder.model = updatedModel;
        launchBuilder.actionParams = buildActionTypes(isFree);
        launchBuilder.jsonData = paymentInfo;
        launchBuilder.jsonExtras = extraData;
        PaymentsDecoratorBuilder decoratorBuilder1 = new PaymentsDecoratorBuilder();
        decoratorBuilder1.copyFrom(PaymentsDecoratorParams.createDefault());
        decoratorBuilder1.fullScreen = true;
        launchBuilder.decoratorParams = new PaymentsDecoratorParams(decoratorBuilder1);
        PriceTableOptions priceTableOptions1 = new PriceTableOptions();
        priceTableOptions1.expanded = ((MobileConfigReader) mobileConfig).getBoolean(284545878986737L);
        launchBuilder.priceTableParams = new PaymentsPriceTableParams(priceTableOptions1);
        CheckoutLaunchParams launchParams = new CheckoutLaunchParams(launchBuilder);
        Intent intent;
        // One config flag picks the launcher: the generic launch params when on, or the ticketing
        // params wrapping the common params, model and analytics when off. This is the same flag
        // that also gates the countdown above.
        if (((MobileConfigReader) mobileConfig).getBoolean(284545879117811L)) {
            intent = checkoutLauncher.createIntent(this, launchParams);
        } else {
            EventTicketingCheckoutLauncher launcher = checkoutLauncher;
            Object creator = EventTicketingCheckoutParams.CREATOR;
            CheckoutCommonParams commonParams = new CheckoutCommonParams(commonBuilder);
            EventAnalyticsParams params = analyticsParams;
            intent = EventTicketingCheckoutLauncher.createTicketingIntent(launcher, this, new EventTicketingCheckoutParams(commonParams, updatedModel, params));
        }
        // Request code 1 is what onActivityResult checks to detect a finished purchase.
        ActivityLauncher.startActivityForResult(intent, 1, this);
    }

    @Override
    public final void onTicketsSelected(EventBuyTicketsModel model) {
        if (GuestInfoRequirement.isRequired(model)) {
            EventGuestInformationFragment guestInformationFragment = new EventGuestInformationFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_event_ticketing", model);
            guestInformationFragment.setArguments(bundle);
            showFragment(guestInformationFragment, "EventGuestInformationFragment", false);
            return;
        }
        startCheckout(model);
    }

    @Override
    public final void startReservation(EventBuyTicketsModel model) {
        ReservationCache cache = reservationCache;
        String reservedEventId = model.getEventInfo().eventId;
        // Synchronized on the shared cache so that only one trace is active: a trace still running
        // is cancelled as "trace_overlap" before the new one starts, is annotated with the event
        // id and marked, and the state is set to 1.
        synchronized (cache) {
            PerformanceMarker marker = cache.reservationLogger;
            if (marker != null) {
                marker.cancel("trace_overlap");
            }
            (cache.reservationLogger = cache.timeSource.startMarkerAt(393273, cache.clock.now())).annotate("event_id", reservedEventId);
            cache.reservationLogger.markPoint("EventTicketReservation");
            cache.reservationState = 1;
        }
        // Version 1 reservations run in a fragment; the others run in a dialog kept in
        // reservationDialog so that expiry can dismiss it.
        if (model.getMetadata().ticketingVersion == 1) {
            SeatReservationFragment reservationFragment = new SeatReservationFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_event_ticketing_model", model);
            reservationFragment.setArguments(bundle);
            showFragment(reservationFragment, "EventSeatSelectionReservationFragment", false);
            return;
        }
        AssistedProviderShape provider = reservationDialogProvider;
        SeatSelectionView2 reservationView;
        try {
            ReservationRepository repository = new ReservationRepository(provider);
            ReservationLogger logger = ReservationLogger.getInstance(provider);
            reservationView = new SeatSelectionView2(provider, this, model, this, repository, logger);
        } catch (Throwable e) {
            throw e;
        }
        reservationDialog = new DialogBuilder2(this, reservationView);
        ((BaseDialog2) reservationDialog).display(true);
    }

    @Override
    public final void finish() {
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(2131299363);
        if (fragment instanceof BackPressHandler2 && ((BackPressHandler2) fragment).shouldInterceptFinish()) {
            return;
        }
        super.finish();
        PaymentsDecoratorHelper.applyExitAnimation(this, PaymentsDecoratorAnimation.MODAL_BOTTOM);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1 && resultCode == -1) {
            ((PurchaseStepTracker) ServiceLocator.getInstance(17475, scopeSnapshot)).resultCode = -1;
            setResult(RESULT_OK, new Intent().putExtra("extra_has_purchased_ticket", true));
            finish();
            return;
        }
        // An expired timer sent back from checkout is handled like any reservation expiry, using
        // the ticketing version of the model held in ticketComponentState.
        if (intent != null && intent.getBooleanExtra("timer_expired_extra", false)) {
            onReservationExpired(ticketComponentState.model.getMetadata().ticketingVersion);
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        EventBuyTicketsModel model = ticketComponentState.model;
        if (model != null) {
            bundle.putParcelable("buy_tickets_model_key", model);
        }
    }
}
