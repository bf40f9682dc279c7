/*
 * Renders an event's RSVP control as a Litho component and turns taps into guest-status or
 * watch-status mutations. loadState derives the first EventRSVPType through resolveRSVPType and
 * stores it, with optional privacy-selector input, in RSVPState. It also subscribes to the data
 * store so that EventWatchStatusSubscriber can push later changes into that same state.
 * renderButton reads the state to choose between unselected toggle buttons and one styled button,
 * and gives each a handler id. dispatchOnEvent routes those ids back to onRSVPClick, which maps
 * the RSVP type to a mutator call and, for some types, a privacy selector update.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;
import java.util.concurrent.ExecutorService;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class EventPreviewRSVPButtonComponent extends Component {
    /**
     * Passed to every build call in renderButton, so all buttons built here share one caller
     * context.
     */
    public static final CallerContext callerContext = CallerContext.A0A("EventPreviewRSVPButtonComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventAnalyticsParams analyticsParams;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean preferGoingUnselected;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventModel2 event;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useCompactLayout;
    /**
     * Built in the constructor from the ServiceLocator of the Android context; loadState and
     * dispatchOnEvent fetch the executor, data store, mutators and privacy helper from it.
     */
    public ScopeSnapshot injector;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public RSVPState state;

    private EventPreviewRSVPButtonComponent(Context context) {
        super("EventPreviewRSVPButtonComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(5, serviceLocator);
        // Starts empty; loadState sets the RSVP type only when the event and its id are non-null,
        // which is the same condition under which renderButton goes on to read it.
        this.state = new RSVPState();
    }

    /**
     * Maps the event to a button type in two stages: the connection style picks the RSVP,
     * INTERESTED or fallback branch, then the guest or watch status ordinal picks the type.
     * EventWatchStatusSubscriber calls it too, so refreshed data maps the same way. Example:
     * INTERESTED style, a watch status ordinal other than 1 or 3, preferGoingUnselected true and
     * going not hidden gives PUBLIC_GOING_UNSELECTED; with going hidden it gives
     * PUBLIC_INTERESTED_UNSELECTED.
     */
    public static EventRSVPType resolveRSVPType(EventModel2 event, boolean preferGoingUnselected) {
        GraphQLConnectionStyle connectionStyle = event.getConnectionStyle();
        if (connectionStyle == GraphQLConnectionStyle.RSVP) {
            // Ordinals other than 2 to 5 land on PRIVATE_GOING_UNSELECTED.
            switch (((GraphQLModel) event).getEnumValue(1143112006, GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).ordinal()) {
                case 2:
                    return EventRSVPType.PRIVATE_GOING_SELECTED_WITH_CHEVRON;
                case 3:
                    return EventRSVPType.PRIVATE_RESPOND_TO_INVITE;
                case 4:
                    return EventRSVPType.PRIVATE_MAYBE_SELECTED_WITH_CHEVRON;
                case 5:
                    return EventRSVPType.PRIVATE_CANT_GO_SELECTED_WITH_CHEVRON;
                default:
                    return EventRSVPType.PRIVATE_GOING_UNSELECTED;
            }
        } else if (connectionStyle != GraphQLConnectionStyle.INTERESTED) {
            return EventRSVPType.PRIVATE_GOING_UNSELECTED;
        } else {
            switch (((GraphQLModel) event).getEnumValue(1255634543, GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).ordinal()) {
                case 1:
                    // When going is hidden, the interested state is kept but without the chevron
                    // variant.
                    if (event.isGoingHidden()) {
                        return EventRSVPType.PUBLIC_INTERESTED_SELECTED;
                    }
                    return EventRSVPType.PUBLIC_INTERESTED_SELECTED_WITH_CHEVRON;
                case 3:
                    return EventRSVPType.PUBLIC_GOING_SELECTED_WITH_CHEVRON;
                default:
                    // preferGoingUnselected wins only when going is not hidden; otherwise the
                    // interested variant is offered.
                    if (!preferGoingUnselected || event.isGoingHidden()) {
                        return EventRSVPType.PUBLIC_INTERESTED_UNSELECTED;
                    }
                    return EventRSVPType.PUBLIC_GOING_UNSELECTED;
            }
        }
    }

    /**
     * Creates the builder together with a fresh component, so props set on the builder land on
     * that component; the BitSet is cleared before any props are set.
     */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext context) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(15);
        EventPreviewRSVPButtonComponent component = new EventPreviewRSVPButtonComponent(context.androidContext);
        builder.A0u(context, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    /**
     * Returns null when there is no event or no event id, so nothing is rendered. Unselected types
     * become toggle buttons whose handler (id -2116177782) carries the type fixed at render time.
     * Other types become one button whose handler (id -739880170) reads the type from state when
     * clicked. useCompactLayout picks CONSTRAINED width instead of FLEXIBLE, and in the
     * non-compact unselected case it wraps the toggle in a growing row.
     */
    public final Component renderButton(ComponentContext context) {
        EventModel2 event = this.event;
        boolean useCompactLayout = this.useCompactLayout;
        EventRSVPType rsvpType = this.state.eventPreviewRSVPType;
        if (event == null || event.getId() == null) {
            return null;
        }
        // The title resource comes from the type, so rsvpType must be non-null here; the event and
        // id check above matches the condition under which loadState sets it.
        String actionString = context.androidContext.getString(rsvpType.mTitleResId);
        // Unselected types are rendered as toggle buttons, the others as (menu) buttons
        boolean isUnselected = rsvpType == EventRSVPType.PRIVATE_GOING_UNSELECTED
                || rsvpType == EventRSVPType.PUBLIC_INTERESTED_UNSELECTED
                || rsvpType == EventRSVPType.PUBLIC_GOING_UNSELECTED;
        ButtonBuilder builder;
        ButtonStyleMode layoutMode;
        boolean showEllipsis;
        if (useCompactLayout) {
            if (isUnselected) {
                ToggleButtonBuilder toggleButtonBuilder = new ToggleButtonBuilder(context);
                toggleButtonBuilder.checked = false;
                // The params array puts the type at index 1, where dispatchOnEvent reads it back.
                toggleButtonBuilder.clickHandler = ComponentUtils.createEventHandler(context, -2116177782, new Object[]{context, rsvpType});
                toggleButtonBuilder.setColorToken(rsvpType.mIconName);
                ToggleButtonBuilder labeledBuilder = toggleButtonBuilder.setText(actionString);
                ButtonSize buttonSize = ButtonSize.LARGE;
                if (buttonSize != null) {
                    labeledBuilder.buttonSize = buttonSize;
                }
                ButtonStyleMode widthMode = ButtonStyleMode.CONSTRAINED;
                if (widthMode != null) {
                    labeledBuilder.widthMode = widthMode;
                }
                labeledBuilder.paddingDip(YogaEdge.RIGHT, 8.0f);
                return labeledBuilder.build(callerContext);
            }
            // Selected types fall through to the shared tail below, which applies the layout mode,
            // the padding and the state-reading click handler.
            builder = ButtonBuilders.create(context);
            builder.setIconName(rsvpType.mIconName);
            builder.setLabel(actionString);
            builder.setButtonSize(ButtonSize.LARGE);
            builder.setButtonStyle(rsvpType.mStyle);
            // Ellipsis and chevron show only when this event boolean is false; the same field
            // being true also makes hasPrivacyOptions return false.
            showEllipsis = !((TreeJNI) event).getBooleanValue(-256388137);
            // A menu button needs both the ellipsis condition and the type's own mIsMenuButton
            // flag.
            builder.isMenuButton = showEllipsis ? rsvpType.mIsMenuButton : false;
            builder.refresh();
            builder.chevronEnabled = showEllipsis;
            builder.refresh();
            layoutMode = ButtonStyleMode.CONSTRAINED;
        } else {
            if (isUnselected) {
                // The row grows to fill the width, so the flexible toggle and an optional second
                // toggle share it.
                FlexLayoutBuilder create = RowFactory.create(context);
                ((LayoutBuilder) create).setFlexGrow(1.0f);
                ToggleButtonBuilder toggleButtonBuilder = new ToggleButtonBuilder(context);
                toggleButtonBuilder.checked = false;
                toggleButtonBuilder.clickHandler = ComponentUtils.createEventHandler(context, -2116177782, new Object[]{context, rsvpType});
                toggleButtonBuilder.setColorToken(rsvpType.mIconName);
                toggleButtonBuilder = toggleButtonBuilder.setText(actionString);
                ButtonSize buttonSize = ButtonSize.LARGE;
                if (buttonSize != null) {
                    toggleButtonBuilder.buttonSize = buttonSize;
                }
                ButtonStyleMode widthMode = ButtonStyleMode.FLEXIBLE;
                if (widthMode != null) {
                    toggleButtonBuilder.widthMode = widthMode;
                }
                toggleButtonBuilder.paddingDip(YogaEdge.RIGHT, 8.0f);
                create.attachChildNode(toggleButtonBuilder.build(callerContext));
                Component component;
                // A second toggle, fixed to PUBLIC_INTERESTED_UNSELECTED, is offered only for
                // INTERESTED events whose going option is not hidden; it reuses the LARGE size but
                // keeps CONSTRAINED width.
                if (event.getConnectionStyle() == GraphQLConnectionStyle.INTERESTED && !event.isGoingHidden()) {
                    ToggleButtonBuilder toggleButtonBuilder2 = new ToggleButtonBuilder(context);
                    toggleButtonBuilder2.checked = false;
                    EventRSVPType eventRSVPType = EventRSVPType.PUBLIC_INTERESTED_UNSELECTED;
                    toggleButtonBuilder2.clickHandler = ComponentUtils.createEventHandler(context, -2116177782, new Object[]{context, eventRSVPType});
                    toggleButtonBuilder2.setColorToken(eventRSVPType.mIconName);
                    ToggleButtonBuilder toggleButtonBuilder3 = toggleButtonBuilder2.setText(context.androidContext.getString(eventRSVPType.mTitleResId));
                    if (buttonSize != null) {
                        toggleButtonBuilder3.buttonSize = buttonSize;
                    }
                    ButtonStyleMode constrainedMode = ButtonStyleMode.CONSTRAINED;
                    if (constrainedMode != null) {
                        toggleButtonBuilder3.widthMode = constrainedMode;
                    }
                    toggleButtonBuilder3.paddingDip(YogaEdge.RIGHT, 8.0f);
                    component = toggleButtonBuilder3.build(callerContext);
                } else {
                    component = null;
                }
                create.attachChildNode(component);
                // Returns the row's node instead of calling build, unlike the other branches.
                return create.node;
            }
            builder = ButtonBuilders.create(context);
            // Only the non-compact button also gets a title, set to the same string as the label.
            builder.setTitle(actionString);
            builder.setIconName(rsvpType.mIconName);
            builder.setLabel(actionString);
            builder.setButtonSize(ButtonSize.LARGE);
            builder.setButtonStyle(rsvpType.mStyle);
            showEllipsis = !((TreeJNI) event).getBooleanValue(-256388137);
            builder.isMenuButton = showEllipsis ? rsvpType.mIsMenuButton : false;
            builder.refresh();
            builder.chevronEnabled = showEllipsis;
            builder.refresh();
            layoutMode = ButtonStyleMode.FLEXIBLE;
        }
        builder.setLayoutMode(layoutMode);
        builder.setPadding(YogaEdge.RIGHT, 8.0f);
        // The handler carries only the context; the RSVP type is taken from state at click time,
        // so a tap acts on whatever type the state holds then, not the one present at render.
        builder.setClickHandler(ComponentUtils.createEventHandler(context, -739880170, new Object[]{context}));
        return builder.build(callerContext);
    }

    /**
     * Either shows the privacy selector, which reports the choice through RSVPCallback, or sends
     * the new status straight to updateGuestStatusWithPrivacy with a null privacy value. The
     * direct path is taken when no selector input exists or the gatekeeper flag is off. The
     * selector type follows isPrivateEvent, and the logging mechanism is fixed at A5I.
     */
    private static void updateWatchStatus(EventRSVPPrivacyHelper eventRSVPPrivacyHelper, EventRSVPMutator eventRSVPMutator, EventAnalyticsParams eventAnalyticsParams, EventModel2 event, GraphQLEventWatchStatus newStatus, EventsPrivacySelectorInputData privacySelectorInputData) {
        GraphQLEventsLoggerActionMechanism mechanism = GraphQLEventsLoggerActionMechanism.A5I;
        boolean z;
        if (privacySelectorInputData != null && ((ExperimentConfig3) eventRSVPPrivacyHelper.gatekeeperProvider.gatekeeper).getBoolean(284868002058770L)) {
            ((EventRSVPPrivacySelector) eventRSVPPrivacyHelper.provider.A0t(eventRSVPPrivacyHelper.context, new RSVPCallback(eventRSVPPrivacyHelper, mechanism, event, eventAnalyticsParams))).showSelector(event.isPrivateEvent() ? PrivacySelectorType.PRIVATE_EVENT : PrivacySelectorType.PUBLIC_EVENT, newStatus, privacySelectorInputData);
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            eventRSVPMutator.updateGuestStatusWithPrivacy(eventAnalyticsParams, event, newStatus, null, GraphQLEventsLoggerActionMechanism.A5I);
        }
    }

    /**
     * Maps the tapped type's ordinal to one action; a null type or an ordinal above 9 does
     * nothing. Ordinal 0 only logs a GOING guest status and calls no mutator. Ordinals 1 to 3 set
     * guest status directly, 4 to 6 set watch status, 7 and 8 go through updateWatchStatus and may
     * open the privacy selector, and 9 resubmits the guest status already on the event.
     */
    private static void onRSVPClick(EventWatchStatusMutator eventWatchStatusMutator, EventModel2 event, EventRSVPMutator eventRSVPMutator, EventRSVPType rsvpType, GraphQLEventsLoggerActionMechanism eventsLoggingActionMechanism, EventAnalyticsParams eventAnalyticsParams, EventsPrivacySelectorInputData privacySelectorInputData, EventRSVPPrivacyHelper eventRSVPPrivacyHelper, View view) {
        if (rsvpType != null) {
            switch (rsvpType.ordinal()) {
                case 0:
                    EventGuestStatusLogger.logGuestStatus(eventWatchStatusMutator.mutationService, ((Identifiable) event).getId(), GraphQLEventGuestStatus.GOING, eventAnalyticsParams, eventsLoggingActionMechanism.toString());
                    return;
                case 1:
                    eventRSVPMutator.updateGuestStatus(eventAnalyticsParams, event, GraphQLEventGuestStatus.GOING, eventsLoggingActionMechanism);
                    return;
                case 2:
                    eventRSVPMutator.updateGuestStatus(eventAnalyticsParams, event, GraphQLEventGuestStatus.MAYBE, eventsLoggingActionMechanism);
                    return;
                case 3:
                    eventRSVPMutator.updateGuestStatus(eventAnalyticsParams, event, GraphQLEventGuestStatus.NOT_GOING, eventsLoggingActionMechanism);
                    return;
                case 4:
                    // After watch status changes to GOING or WATCHED, the privacy selector on the
                    // tapped view is refreshed; the UNWATCHED case below skips that.
                    eventWatchStatusMutator.updateWatchStatus(event, GraphQLEventWatchStatus.GOING, eventsLoggingActionMechanism, eventAnalyticsParams);
                    eventRSVPPrivacyHelper.updatePrivacySelector(view, privacySelectorInputData);
                    return;
                case 5:
                    eventWatchStatusMutator.updateWatchStatus(event, GraphQLEventWatchStatus.WATCHED, eventsLoggingActionMechanism, eventAnalyticsParams);
                    eventRSVPPrivacyHelper.updatePrivacySelector(view, privacySelectorInputData);
                    return;
                case 6:
                    eventWatchStatusMutator.updateWatchStatus(event, GraphQLEventWatchStatus.UNWATCHED, eventsLoggingActionMechanism, eventAnalyticsParams);
                    return;
                case 7:
                    updateWatchStatus(eventRSVPPrivacyHelper, eventRSVPMutator, eventAnalyticsParams, event, GraphQLEventWatchStatus.WATCHED, privacySelectorInputData);
                    return;
                case 8:
                    updateWatchStatus(eventRSVPPrivacyHelper, eventRSVPMutator, eventAnalyticsParams, event, GraphQLEventWatchStatus.GOING, privacySelectorInputData);
                    return;
                case 9:
                    eventRSVPMutator.updateGuestStatus(eventAnalyticsParams, event, ((GraphQLModel) event).getEnumValue(1143112006, GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), eventsLoggingActionMechanism);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Builds initial state: it resolves the RSVP type, builds privacy input, and subscribes to the
     * data store keyed by event id so that EventWatchStatusSubscriber can update state later.
     * Nothing is resolved or subscribed when the event or its id is null.
     */
    public final void loadState(ComponentContext context) {
        StateHolder5 stateHolder = new StateHolderImpl();
        StateHolder5 stateHolder2 = new StateHolderImpl();
        EventModel2 event = this.event;
        boolean preferGoingUnselected = this.preferGoingUnselected;
        ScopeSnapshot injector = this.injector;
        ExecutorService executorService = (ExecutorService) ServiceLocator.getInstance(1, 33947, injector);
        CrfDataStore crfDataStore = (CrfDataStore) ServiceLocator.getInstance(2, 27417, injector);
        if (event != null) {
            String id = event.getId();
            if (id != null) {
                stateHolder.set(resolveRSVPType(event, preferGoingUnselected));
                EventsPrivacySelectorInputData buildPrivacyInput = EventRSVPPrivacyHelper.buildPrivacyInput(event);
                if (buildPrivacyInput != null) {
                    stateHolder2.set(EventRSVPPrivacyHelper.buildPrivacyInput(event));
                }
                // The subscriber receives the privacy input built now, null included, and uses it
                // as the base for later privacy updates; the injected executor is passed along
                // with it.
                crfDataStore.subscribe(id, event, new EventWatchStatusSubscriber(context, preferGoingUnselected, buildPrivacyInput), executorService);
                // A FeedDataSource2 found in the Android context gets a ScrollListener5 tied to
                // the same data store; without one, no listener is added.
                FeedDataSource2 feedDataSource2 = (FeedDataSource2) ContextInstanceFinder.findContextOfType(context.androidContext, FeedDataSource2.class);
                if (feedDataSource2 != null) {
                    feedDataSource2.addListener(new ScrollListener5(crfDataStore, feedDataSource2));
                }
            }
        }
        // Holder values are copied into the state only when set, so a missing event or missing
        // privacy input leaves the earlier state value in place.
        if (stateHolder.value != null) {
            this.state.eventPreviewRSVPType = (EventRSVPType) stateHolder.value;
        }
        if (stateHolder2.value != null) {
            this.state.eventsPrivacySelectorInputData = (EventsPrivacySelectorInputData) stateHolder2.value;
        }
    }

    /**
     * Carries both the RSVP type and the privacy input from the old container to the new one, so
     * values from loadState and later updates survive.
     */
    public final void transferState(StateContainer oldStateContainerParam, StateContainer newStateContainerParam) {
        RSVPState oldState = (RSVPState) oldStateContainerParam;
        RSVPState newState = (RSVPState) newStateContainerParam;
        newState.eventPreviewRSVPType = oldState.eventPreviewRSVPType;
        newState.eventsPrivacySelectorInputData = oldState.eventsPrivacySelectorInputData;
    }

    public final boolean supportsStateUpdates() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets its own empty RSVPState instead of sharing the original's container.
        EventPreviewRSVPButtonComponent copy = (EventPreviewRSVPButtonComponent) super.makeShallowCopy();
        copy.state = new RSVPState();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Routes the handler ids set up in renderButton: -2116177782 for toggles, with the type taken
     * from params index 1, and -739880170 for the main button, with the type taken from the
     * component's state. Both paths resolve the same collaborators from the injector and then call
     * onRSVPClick with the state's privacy input and mechanism A5I. Error events are forwarded,
     * and unknown ids return null.
     */
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        View view;
        EventRSVPType rsvpType;
        EventModel2 event;
        EventAnalyticsParams eventAnalyticsParams;
        EventRSVPMutator eventRSVPMutator;
        EventWatchStatusMutator eventWatchStatusMutator;
        EventRSVPPrivacyHelper eventRSVPPrivacyHelper;
        RSVPState componentState;
        switch (eventHandler.id) {
            case -2116177782: {
                ClickEvent2 clickEvent = (ClickEvent2) eventState;
                HasEventDispatcher dispatcher = eventHandler.holder;
                Object[] params = eventHandler.params;
                view = clickEvent.view;
                rsvpType = (EventRSVPType) params[1];
                EventPreviewRSVPButtonComponent component = (EventPreviewRSVPButtonComponent) (Object) dispatcher;
                event = component.event;
                eventAnalyticsParams = component.analyticsParams;
                ScopeSnapshot injector = this.injector;
                eventRSVPMutator = (EventRSVPMutator) ServiceLocator.getInstance(0, 9263, injector);
                eventWatchStatusMutator = (EventWatchStatusMutator) ServiceLocator.getInstance(4, 9264, injector);
                eventRSVPPrivacyHelper = (EventRSVPPrivacyHelper) ServiceLocator.getInstance(3, 9261, injector);
                componentState = component.state;
                break;
            }
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            case -739880170: {
                ClickEvent clickEvent = (ClickEvent) eventState;
                HasEventDispatcher dispatcher = eventHandler.holder;
                view = clickEvent.view;
                EventPreviewRSVPButtonComponent component = (EventPreviewRSVPButtonComponent) (Object) dispatcher;
                event = component.event;
                eventAnalyticsParams = component.analyticsParams;
                ScopeSnapshot injector = this.injector;
                eventRSVPMutator = (EventRSVPMutator) ServiceLocator.getInstance(0, 9263, injector);
                eventWatchStatusMutator = (EventWatchStatusMutator) ServiceLocator.getInstance(4, 9264, injector);
                eventRSVPPrivacyHelper = (EventRSVPPrivacyHelper) ServiceLocator.getInstance(3, 9261, injector);
                componentState = component.state;
                rsvpType = componentState.eventPreviewRSVPType;
                break;
            }
            default:
                return null;
        }
        // Privacy input comes from state in both click paths, so it is null when loadState found
        // no privacy options.
        EventsPrivacySelectorInputData eventsPrivacySelectorInputData = componentState.eventsPrivacySelectorInputData;
        onRSVPClick(eventWatchStatusMutator, event, eventRSVPMutator, rsvpType, GraphQLEventsLoggerActionMechanism.A5I, eventAnalyticsParams, eventsPrivacySelectorInputData, eventRSVPPrivacyHelper, view);
        return null;
    }
}
