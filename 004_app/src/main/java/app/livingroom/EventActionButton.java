/*
 * ImageView that shows one action for an event and holds the wiring behind that action. bindEvent
 * stores the event, listener and analytics params, then picks one of three modes: an admin
 * overflow button when the viewer capability's A8j(218) check is true, a going/not-going toggle
 * when the connection style is not INTERESTED, or a status popup built by EventStatusDispatcher
 * otherwise. The listeners and helpers created here read this view's public fields when they run,
 * so bindEvent must come before any click. Status changes arrive through the EventStatusListener
 * callbacks. Each one sends a GraphQL mutation, pushes an optimistic EventViewerStatusModel to the
 * listener at once, and hands the future to the BackgroundTaskManager with a callback holding the
 * bound event.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public class EventActionButton extends ImageView implements EventStatusListener {

    /**
     * initDependencies fills every field here from the constructor except event, eventListener and
     * analyticsParams, which only bindEvent sets.
     */
    public BackgroundTaskManager mutationExecutor;
    public EventShareLogger actionLogger;
    public EventAnalyticsParams analyticsParams;
    public EventModel event;
    public EventListener eventListener;
    public EventPrivacySelectorController eventsLogger;
    public GatekeeperHolder gatekeeper;
    public GuestStatusMutator guestStatusMutator;
    public EventMenuHelper menuHelper;
    /**
     * Taken from the service locator rather than from getContext(). EditEventMenuItemListener
     * casts it to Activity, and the overflow menu builds its dialog on it.
     */
    public Context context;
    public DrawableResolver drawableHelper;
    public ScopedProvider injector;
    public EventPrivacyPublisher privacyHelper;
    public EventReportHelper reportHelper;
    public Resources resources;
    public APAProviderShape0S0000000 popupProvider;
    public EventWatchStatusUpdater watchStatusMutator;

    /**
     * Looks up a string resource on each call, so resources must already be set by
     * initDependencies.
     */
    private String getAdminContentDescription() {
        return this.resources.getString(2131824059);
    }

    /**
     * Resolves every collaborator through the ServiceLocator of the view's own context. Each
     * constructor calls this right after super, so all fourteen fields exist before bindEvent or
     * any click.
     */
    private final void initDependencies() {
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopedProvider(1, serviceLocator);
        this.reportHelper = new EventReportHelper(serviceLocator);
        this.actionLogger = new EventShareLogger(serviceLocator);
        this.privacyHelper = new EventPrivacyPublisher(serviceLocator);
        this.menuHelper = new EventMenuHelper(serviceLocator);
        this.resources = ResourcesProvider.get(serviceLocator);
        this.drawableHelper = DrawableResolver.get(serviceLocator);
        this.context = ContextProvider.get(serviceLocator);
        this.popupProvider = new APAProviderShape0S0000000(serviceLocator, 502);
        this.mutationExecutor = BackgroundTaskManager.get(serviceLocator);
        this.guestStatusMutator = new GuestStatusMutator(serviceLocator);
        this.watchStatusMutator = EventWatchStatusUpdater.getInstance(serviceLocator);
        this.gatekeeper = new GatekeeperHolder(serviceLocator);
        this.eventsLogger = EventPrivacySelectorController.get(serviceLocator);
    }

    /**
     * The three fields are stored before the hidden check because listeners created below read
     * them back from this view when clicked. analyticsParams must be non-null in admin mode, which
     * reads its A02 field.
     */
    public final void bindEvent(EventModel eventModel, EventListener eventListener2, EventAnalyticsParams eventAnalyticsParams, boolean hidden) {
        ProfilePicState popupViewModel;
        this.event = eventModel;
        this.eventListener = eventListener2;
        this.analyticsParams = eventAnalyticsParams;
        if (hidden) {
            // The rest of binding is skipped.
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // Admin mode points the helpers used by the overflow menu items at this event and these
        // params, so those items act on the current binding. getViewerCapability() is dereferenced
        // here without a check, so a bound event must carry one.
        if (this.event.getViewerCapability().A8j(218)) {
            this.reportHelper.eventId = eventModel.getId();
            this.reportHelper.analyticsParams = this.analyticsParams;
            this.actionLogger.eventId = eventModel.getId();
            this.actionLogger.surfaceName = this.analyticsParams.A02;
            this.privacyHelper.event = eventModel;
            this.privacyHelper.analyticsParams = this.analyticsParams;
            this.menuHelper.event = eventModel;
            this.menuHelper.analyticsParams = this.analyticsParams;
            popupViewModel = new ProfilePicState(getAdminDrawable(), getAdminContentDescription(), new OverflowMenuClickListener4(this), 0, 0, false);
        } else if (eventModel.getConnectionStyle() != GraphQLConnectionStyle.INTERESTED) {
            // A new DrawableResolver over resources is created for this branch instead of reusing
            // drawableHelper.
            DrawableResolver drawableResolver = new DrawableResolver(this.resources);
            GraphQLEventGuestStatus guestStatus = eventModel.getGuestStatus();
            Drawable drawable = null;
            GraphQLEventGuestStatus graphQLEventGuestStatus = null;
            if (guestStatus == GraphQLEventGuestStatus.GOING) {
                drawable = drawableResolver.getDrawable(2132148972, -1);
                setBackgroundResource(2132148610);
                graphQLEventGuestStatus = GraphQLEventGuestStatus.NOT_GOING;
            } else {
                drawable = drawableResolver.getDrawable(2132148968, -1);
                setBackgroundResource(2132148611);
                graphQLEventGuestStatus = GraphQLEventGuestStatus.GOING;
            }
            setImageDrawable(drawable);
            // The listener carries both the current and the target status into
            // onGuestStatusChanged.
            setOnClickListener(new GuestStatusClickListener(this, guestStatus, graphQLEventGuestStatus));
            // This branch sets its own image, background and listener and returns, so the shared
            // tail below, which also sets the content description, does not run for it.
            return;
        } else {
            // Popup mode applies only to INTERESTED events. The dispatcher is obtained from
            // popupProvider with this view as its first argument.
            EventStatusDispatcher popupBuilder = this.popupProvider.A0s(this, false);
            EventsPrivacySelectorInputData eventsPrivacySelectorInputData = getEventsPrivacySelectorInputData();
            // Privacy selector data is attached only when the event qualifies. Each of the two
            // config flags then controls one attachment independently, so either can be on without
            // the other.
            if (eventsPrivacySelectorInputData != null) {
                if (((ConfigReader) this.gatekeeper.config).getBoolean(284868001403400L)) {
                    popupBuilder.privacyClickListener = new EventPrivacyClickListener(this, eventsPrivacySelectorInputData);
                }
                if (((ConfigReader) this.gatekeeper.config).getBoolean(284868001468937L)) {
                    popupBuilder.privacyInputData = eventsPrivacySelectorInputData;
                }
            }
            // build turns the connection style, guest status, watch status and permission level
            // into the drawable, description and click listener applied below.
            popupViewModel = popupBuilder.build(eventModel.getConnectionStyle(), eventModel.getGuestStatus(), eventModel.getWatchStatus(), eventModel.getPermissionLevel());
        }
        setImageDrawable(popupViewModel.drawable);
        setContentDescription(popupViewModel.contentDescription);
        setOnClickListener(popupViewModel.onClickListener);
    }

    private Drawable getAdminDrawable() {
        return this.drawableHelper.getDrawable(2132149175, ColorResolver2.getColor(this.context, ColorToken.DARKUI_DARKMODEGRAY_50_FIX_ME));
    }

    /**
     * Returns null unless the event qualifies. Otherwise it builds selector input keyed by the
     * event id with the source "EVENTS_PERMALINK" and the group and owner ids.
     */
    private EventsPrivacySelectorInputData getEventsPrivacySelectorInputData() {
        EventsPrivacySelectorInputData eventsPrivacySelectorInputData;
        boolean hasPrivacy;
        // hasPrivacy is true for a privacy-locked event, and otherwise only when a privacy
        // category exists.
        if (!this.event.isPrivacyLocked()) {
            GSTModelShape1S0000000 privacyCategory = this.event.getPrivacyCategory();
            hasPrivacy = privacyCategory != null;
        } else {
            hasPrivacy = true;
        }
        // Only upcoming, interested group events whose group and owner are known get a selector
        boolean isGroupEvent = false;
        if (this.event.getId() != null && this.event.getConnectionStyle() == GraphQLConnectionStyle.INTERESTED && !this.event.isCanceled() && !this.event.isPast()) {
            GSTModelShape1S0000000 groupInfo = this.event.getGroupInfo();
            // Both the group's A8i(310) and its A8R(606) child's A8i(310) must be non-null. The
            // unchecked lookups further down rely on this test having passed.
            if (groupInfo != null && groupInfo.A8i(310) != null) {
                GSTModelShape1S0000000 ownerInfo = groupInfo.A8R(606);
                isGroupEvent = ownerInfo != null && ownerInfo.A8i(310) != null;
            }
        }
        if (!isGroupEvent) {
            eventsPrivacySelectorInputData = null;
        } else {
            PrivacyInputBuilder inputBuilder = EventsPrivacySelectorInputData.A00(this.event.getId(), hasPrivacy, "EVENTS_PERMALINK", true);
            GSTModelShape1S0000000 groupInfo = this.event.getGroupInfo();
            inputBuilder.groupId = groupInfo.A8i(310);
            inputBuilder.groupEventOwnerId = groupInfo.A8R(606).A8i(310);
            eventsPrivacySelectorInputData = new EventsPrivacySelectorInputData(inputBuilder);
        }
        // A non-null result is rebuilt through a copying PrivacyInputBuilder so that surface A1a
        // and mechanism A2S are added on top of the fields set above.
        if (eventsPrivacySelectorInputData != null) {
            PrivacyInputBuilder privacyInputBuilder = new PrivacyInputBuilder(eventsPrivacySelectorInputData);
            privacyInputBuilder.setSurface(GraphQLEventsLoggerActionSurface.A1a);
            privacyInputBuilder.setMechanism(GraphQLEventsLoggerActionMechanism.A2S);
            eventsPrivacySelectorInputData = new EventsPrivacySelectorInputData(privacyInputBuilder);
        }
        return eventsPrivacySelectorInputData;
    }

    /**
     * Builds input 144 from a logging context, the event id and the new status as a string, then
     * sends it. It then reports an optimistic model with viewer_guest_status already set, so the
     * listener sees the change before the server answers.
     */
    @Override
    public final void onGuestStatusChanged(GraphQLEventGuestStatus graphQLEventGuestStatus, GraphQLEventGuestStatus graphQLEventGuestStatus2) {
        GuestStatusMutator guestStatusMutator2 = this.guestStatusMutator;
        String id = this.event.getId();
        EventAnalyticsParams eventAnalyticsParams = this.analyticsParams;
        GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism = GraphQLEventsLoggerActionMechanism.A2S;
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(144);
        input.A0D(GuestStatusMutator.createLoggingContext(graphQLEventsLoggerActionMechanism.toString(), eventAnalyticsParams, null), 8);
        input.A0G(id, 79);
        input.A0G(GuestStatusMutator.guestStatusToString(graphQLEventGuestStatus2), 106);
        // analyticsParams must be non-null here. When its A03 referrer is null, the list field 24
        // is left out of the input entirely.
        String referrer = eventAnalyticsParams.A03;
        if (referrer != null) {
            input.A0H(ImmutableList.of(referrer), 24);
        }
        GuestStatusMutation mutation = new GuestStatusMutation();
        ((GraphQLQueryBase) mutation).setParam("input", input);
        GraphQLRequest request = GraphQLRequest.create(mutation);
        ListenableFuture updateGuestStatus = guestStatusMutator2.graphServiceClient.execute(request);
        // GuestStatusCallback receives the event as bound at the time of the change. The
        // optimistic update is reported before the future is submitted.
        EventModel eventModel = this.event;
        GSMBuilderShape0S0000000 modelBuilder = EventViewerStatusModel.create(eventModel, GraphQLServiceHolder.get());
        ((EnumFieldSetter) modelBuilder).setEnumField("viewer_guest_status", graphQLEventGuestStatus2);
        EventViewerStatusModel result = (EventViewerStatusModel) ((TreeBuilderJNI) modelBuilder).getResult(EventViewerStatusModel.class, -117068702);
        this.eventListener.onEventUpdated(this.event.getId(), result);
        this.mutationExecutor.submit(this, updateGuestStatus, new GuestStatusCallback(this, eventModel));
    }

    /**
     * Follows the same sequence as onGuestStatusChanged, using watch status instead of guest
     * status. It also sets field 39 to false on the optimistic model and logs an action for some
     * new statuses.
     */
    @Override
    public final void onWatchStatusChanged(GraphQLEventWatchStatus graphQLEventWatchStatus, GraphQLEventWatchStatus graphQLEventWatchStatus2) {
        EventWatchStatusUpdater watchStatusUpdater = this.watchStatusMutator;
        String id = this.event.getId();
        EventAnalyticsParams eventAnalyticsParams = this.analyticsParams;
        GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism = GraphQLEventsLoggerActionMechanism.A2S;
        // The mechanism is a non-null constant here, so the "unknown" fallback is not reached from
        // this caller.
        ListenableFuture updateWatchStatus = EventWatchStatusUpdater.mutateWatchStatus(watchStatusUpdater, id, graphQLEventWatchStatus2, eventAnalyticsParams,
                graphQLEventsLoggerActionMechanism != null ? graphQLEventsLoggerActionMechanism.toString() : "unknown");
        EventModel eventModel = this.event;
        GSMBuilderShape0S0000000 modelBuilder = EventViewerStatusModel.create(eventModel, GraphQLServiceHolder.get());
        modelBuilder.A0H(false, 39);
        ((EnumFieldSetter) modelBuilder).setEnumField("viewer_watch_status", graphQLEventWatchStatus2);
        EventViewerStatusModel result = (EventViewerStatusModel) ((TreeBuilderJNI) modelBuilder).getResult(EventViewerStatusModel.class, -117068702);
        this.eventListener.onEventUpdated(this.event.getId(), result);
        this.mutationExecutor.submit(this, updateWatchStatus, new WatchStatusCallback3(this, eventModel));
        // Only a new status of WATCHED or GOING is logged, after the mutation has been submitted.
        // Any other new status logs nothing.
        if (graphQLEventWatchStatus2 == GraphQLEventWatchStatus.WATCHED || graphQLEventWatchStatus2 == GraphQLEventWatchStatus.GOING) {
            // The action logger is fetched from the scoped injector on each call rather than held
            // in a field.
            EventActionLogger eventActionLogger = (EventActionLogger) ServiceLocator.getComponent(0, 9267, this.injector);
            eventActionLogger.logAction(this.context, VisibilityState2.EVENT, this.event.getId(), GraphQLEventsLoggerActionSurface.A1a,
                    GraphQLEventsLoggerActionMechanism.A2S, AnalyticsUtils.normalizeModule(this.analyticsParams.A01), this.analyticsParams.A00());
        }
    }

    /**
     * Every constructor runs initDependencies after super. Views inflated from XML and views built
     * in code therefore both have their collaborators before bindEvent.
     */
    public EventActionButton(Context context2) {
        super(context2);
        initDependencies();
    }

    public EventActionButton(Context context2, AttributeSet attributeSet) {
        super(context2, attributeSet);
        initDependencies();
    }

    public EventActionButton(Context context2, AttributeSet attributeSet, int i) {
        super(context2, attributeSet, i);
        initDependencies();
    }
}
