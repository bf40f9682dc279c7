/*
 * Lays out an event preview: a scrolling section list built from the event and its preview data,
 * plus a sticky header showing the event name. The header's top margin depends on the
 * showThinHeader state. prepareState seeds that state and isUserConnected from the event and
 * subscribes to updates through CrfDataStore. transferState carries both flags to the next state
 * container, and makeShallowCopy gives each copy a fresh one. List clicks reach
 * dispatchEventAction, which logs an analytics action for the event's id.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

import java.util.concurrent.ExecutorService;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;

public final class EventPreviewComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventPreviewData eventPreviewState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventModel2 event;

    /**
     * Holds isUserConnected and showThinHeader; it is replaced in makeShallowCopy and filled by
     * prepareState or transferState.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private PlacePreviewState state;

    /**
     * Scoped lookup used to fetch the executor, data store and analytics logger from
     * ServiceLocator.
     */
    public ScopeSnapshot injector;

    public EventPreviewComponent(Context context) {
        super("EventPreview");
        ServiceLocator locator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(3, locator);
        this.state = new PlacePreviewState();
    }

    /**
     * Returns true for an RSVP event whose guest status is GOING or MAYBE, or an INTERESTED event
     * whose watch status is GOING or WATCHED. Any other connection style yields false. Missing
     * enum values read as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so they count as not connected.
     */
    public static boolean isEventGoingOrWatched(EventModel2 event) {
        boolean isGoingOrWatched = true;
        GraphQLConnectionStyle connectionStyle = event.getConnectionStyle();
        if (connectionStyle == GraphQLConnectionStyle.RSVP) {
            GraphQLEventGuestStatus guestStatus = ((GraphQLModel) event).getEnumValue(1143112006, GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            isGoingOrWatched = isGoingOrWatched && (guestStatus == GraphQLEventGuestStatus.GOING || guestStatus == GraphQLEventGuestStatus.MAYBE);
        } else if (connectionStyle == GraphQLConnectionStyle.INTERESTED) {
            GraphQLEventWatchStatus watchStatus = ((GraphQLModel) event).getEnumValue(1255634543, GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            isGoingOrWatched = isGoingOrWatched && (watchStatus == GraphQLEventWatchStatus.GOING || watchStatus == GraphQLEventWatchStatus.WATCHED);
        } else {
            isGoingOrWatched = false;
        }
        return isGoingOrWatched;
    }


    public final Component onCreateLayout(ComponentContext c) {
        EventModel2 event = this.event;
        EventPreviewData eventState = this.eventPreviewState;
        PlacePreviewState state = this.state;
        boolean showThinHeader = state.showThinHeader;
        boolean isUserConnected = state.isUserConnected;

        // Analytics parameters are rebuilt on every layout and handed to the section.
        EventAnalyticsParams analyticsParams = new EventAnalyticsParams(GraphQLEventsLoggerActionSurface.A3H.toString(),
                GraphQLEventsLoggerActionMechanism.A5I.toString(),
                GraphQLEventsLoggerActionSurface.A2P.toString());

        // Without an event or an event id no layout is produced; prepareState applies the same
        // null checks.
        if ((event == null) || (event.getId()==null)) {
            return null;
        }

        FlexBoxBuilder eventComponentBuilder = ContainerFactory.create(c);
        RecyclerCollectionBuilder smListBuilder = RecyclerCollection.create(c);
        new SectionContext(c);
        EventPreviewSection sectionProps = new EventPreviewSection();
        sectionProps.event = event;
        sectionProps.previewData = eventState;
        sectionProps.analyticsParams = analyticsParams;
        sectionProps.isUserConnected = isUserConnected;
        smListBuilder.recycler.section = sectionProps;
        // Marks the recycler's required section prop as set.
        smListBuilder.required.set(0);
        smListBuilder.key("event_preview_section_key");
        smListBuilder.scrollListener(new EventPreviewScrollListener(c));
        smListBuilder.nestedScrollingEnabled(true);
        ((ComponentBuilder) smListBuilder).clickHandler(ComponentUtils.newEventHandler(c, 1377605324, new Object[]{c}));
        ((ComponentBuilder) smListBuilder).flexShrink(1.0f);

        eventComponentBuilder.attachChild(smListBuilder);

        /**
         * Component for the Header
         */
        FlexBoxBuilder headerContainer = ContainerFactory.create(c);
        ((ComponentBuilder) headerContainer).backgroundColor(-1);
        ((ComponentBuilder) headerContainer).positionType(YogaPositionType.A01);
        ((ComponentBuilder) headerContainer).position(YogaEdge.TOP, 100f);
        ((ComponentBuilder) headerContainer).marginPx(YogaEdge.TOP, !showThinHeader ?  - 180 : - 100);
        ((ComponentBuilder) headerContainer).minHeightPx(100);
        ((ComponentBuilder) headerContainer).transitionKey("sticky_header_transition_key");
        // The header's top margin is -180 px when showThinHeader is false and -100 px when it is
        // true, below a top position of 100. Switching the state therefore moves the header by 80
        // px, which the POSITION transition on "sticky_header_transition_key" animates.
        TransitionComponent titleComponent = new TransitionComponent();
        Component scope = c.componentScope;
        if (scope != null) {
            ((Component) titleComponent).ownerGlobalKey = scope.globalKey;
        }
        titleComponent.title = event.getName();
        headerContainer.attachChildNode(titleComponent);
        eventComponentBuilder.attachChild(headerContainer);

        return eventComponentBuilder.node;
    }

    /**
     * Animates only position changes of the header, matched by the key set on the header
     * container.
     */
    public final TransitionSpec onCreateTransition(ComponentContext c) {
        TransitionBuilder builder = TransitionSpec.builderForKey("sticky_header_transition_key");
        builder.addAnimation(ScaleFunctions.POSITION);
        return builder;
    }

    /**
     * With an event id, showThinHeader starts false and isUserConnected comes from
     * isEventGoingOrWatched. Without an id, only isUserConnected is set to false, and
     * showThinHeader keeps the container's initial value.
     */
    public final void prepareState(ComponentContext context) {
        StateHolder5 isUserConnected = new StateHolderImpl();
        StateHolder5 showThinHeader = new StateHolderImpl();
        EventModel2 event = this.event;
        ScopeSnapshot injector = this.injector;
        // Both services are resolved before the id check, so they are fetched even when no event
        // is set.
        ExecutorService executor = (ExecutorService) ServiceLocator.getInstance(1, 33947, injector);
        CrfDataStore crfDataStore = (CrfDataStore) ServiceLocator.getInstance(2, 27417, injector);
        String eventId;
        if (event != null && (eventId = event.getId()) != null) {
            showThinHeader.set(Boolean.valueOf(false));
            isUserConnected.set(EventPreviewComponent.isEventGoingOrWatched(event));
            // Subscribes to updates for this event id, with a callback built on this context, run
            // on the injected executor.
            crfDataStore.subscribe(eventId, event, new EventWatchStatusCallback(context), executor);

            // If the Android context can be resolved to a FeedDataSource2, a ScrollListener5
            // holding the data store is added to it; otherwise this step is skipped.
            FeedDataSource2 feedDataSource2 = (FeedDataSource2) ContextInstanceFinder.findContextOfType(context.androidContext, FeedDataSource2.class);
            if (feedDataSource2 != null) {
                feedDataSource2.addListener(new ScrollListener5(crfDataStore, feedDataSource2));
            }
        } else {
            isUserConnected.set(Boolean.valueOf(false));
        }
        // Values are copied into the state only when a holder received a value, so an unset
        // showThinHeader leaves the existing field unchanged.
        Object connectedValue = isUserConnected.value;
        if (connectedValue != null) {
            this.state.isUserConnected = (Boolean) connectedValue;
        }
        Object thinHeaderValue = showThinHeader.value;
        if (thinHeaderValue != null) {
            this.state.showThinHeader = (Boolean) thinHeaderValue;
        }
    }

    /**
     * Copies both flags so they survive when the component's state container is replaced.
     */
    public final void transferState(StateContainer c, StateContainer n) {
        PlacePreviewState current = (PlacePreviewState) c;
        PlacePreviewState next = (PlacePreviewState) n;
        next.isUserConnected = current.isUserConnected;
        next.showThinHeader = current.showThinHeader;
    }

    public final boolean canUpdateState() {
        return true;
    }

    /**
     * Each copy gets a new empty state container, so copies do not share state with the original.
     */
    @Override
    public final Component makeShallowCopy() {
        EventPreviewComponent component = (EventPreviewComponent) super.makeShallowCopy();
        component.state = new PlacePreviewState();
        return component;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Routes by handler id. -1048037474 forwards an ErrorEvent to ComponentUtils.handleClick with
     * the stored context, and 1377605324, the list click, logs an action for the event's id. Other
     * ids do nothing, and every branch returns null.
     */
    public final Object dispatchEventAction(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            case 1377605324: {
                // The event is read from the component that registered the handler, not from this
                // instance.
                EventModel2 event = ((EventPreviewComponent) (Object) eventHandler.component).event;
                EventAnalyticsLogger analyticsLogger = (EventAnalyticsLogger) ServiceLocator.getInstance(0, 9221, this.injector);
                analyticsLogger.logAction(event.getId(), GraphQLEventsLoggerActionTarget.A1L);
                return null;
            }
            default:
                return null;
        }
    }
}
