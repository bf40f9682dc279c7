/*
 * Renders a padded Litho row containing a respond button and, for events that are not RSVP style,
 * a dismiss button, then handles taps on them. Each button's click handler id routes back into
 * dispatchOnEvent. There the respond path copies the event's id and viewer statuses into a fresh
 * Event model. It then either resends the RSVP guest status or resends the watch status with a
 * WatchStatusCallback that may update privacy. The dismiss path builds the same minimal model and
 * always sets the watch status to UNWATCHED.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class RespondButtonComponent extends Component {
    /**
     * Shared by both buttons when they are built.
     */
    public static final CallerContext callerContext = CallerContext.A0A("SocalEventsRespondButtonComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventAnalyticsParams analyticsParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object eventModel;
    public ScopeSnapshot injectionScope;

    public RespondButtonComponent(Context context) {
        super("SocalEventsRespondButtonComponent");
        injectionScope = new ScopeSnapshot(4, ServiceLocator.get(context));
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Object event = eventModel;
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        // The row gets 12 of spacing above and below; each button adds 8 on its right.
        row.setEdgeValue(YogaEdge.TOP, 12.0f);
        row.setEdgeValue(YogaEdge.BOTTOM, 12.0f);
        ButtonBuilder primaryButton = ButtonComponent.create(componentContext);
        // The same string resource serves as both the visible text and the accessibility
        // description.
        primaryButton.setText(componentContext.getAndroidContext().getString(2131831188));
        primaryButton.setStyle(ButtonStyle.RESPOND);
        primaryButton.setContentDescription(componentContext.getAndroidContext().getString(2131831188));
        primaryButton.setSize(ButtonSize.LARGE);
        primaryButton.setButtonStyle(ButtonStyle2.PRIMARY_DEEMPHASIZED);
        primaryButton.setLayoutMode(ButtonStyleMode.FLEXIBLE);
        primaryButton.setEdgeValue(YogaEdge.RIGHT, 8.0f);
        // Id 875227070 must match the respond case in dispatchOnEvent.
        primaryButton.setClickHandler(ComponentUtils.newEventHandler(componentContext, 875227070, new Object[]{componentContext}));
        row.attachChildNode(primaryButton.build(callerContext));

        // The second button is only shown for events that are not plain RSVP events.
        Component secondButtonLayout;
        // A null connection style also differs from RSVP, so it still gets the dismiss button.
        if (GSTModelShape1S0000000.A0W((PrivacyOptionSource) event) != GraphQLConnectionStyle.RSVP) {
            ButtonBuilder buttonBuilder = ButtonComponent.create(componentContext);
            buttonBuilder.setStyle(ButtonStyle.DISMISS);
            buttonBuilder.setContentDescription(componentContext.getAndroidContext().getString(2131831130));
            buttonBuilder.setSize(ButtonSize.LARGE);
            buttonBuilder.setButtonStyle(ButtonStyle2.SECONDARY);
            buttonBuilder.setLayoutMode(ButtonStyleMode.CONSTRAINED);
            buttonBuilder.setEdgeValue(YogaEdge.RIGHT, 8.0f);
            // Id 1523380763 must match the dismiss case in dispatchOnEvent.
            buttonBuilder.setClickHandler(ComponentUtils.newEventHandler(componentContext, 1523380763, new Object[]{componentContext}));
            secondButtonLayout = buttonBuilder.build(callerContext);
        } else {
            secondButtonLayout = null;
        }
        row.attachChildNode(secondButtonLayout);
        return row.node;
    }


    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // Unknown handler ids return null without side effects.
        switch (eventHandler.id) {
            case -1048037474:
                // Error events are forwarded together with the ComponentContext stored as the
                // handler's first argument.
                ComponentUtils.onClick((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                return null;
            case 875227070:
                final RespondButtonComponent respondButtonComponent = (RespondButtonComponent) (Object) eventHandler.component;
                final EventAnalyticsParams eventAnalyticsParams = respondButtonComponent.analyticsParams;
                final Object eventObject = respondButtonComponent.eventModel;

                // Services resolve through this instance's scope, while the event and analytics
                // come from the component bound to the handler.
                final ScopeSnapshot scopeSnapshot = injectionScope;
                EventRSVPMutator mutator = (EventRSVPMutator) ServiceLocator.getService(0, 9263, scopeSnapshot);
                GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getService(1, 9265, scopeSnapshot);
                EventPrivacyDataHelper eventPrivacyDataHelper = (EventPrivacyDataHelper) ServiceLocator.getService(3, 9262, scopeSnapshot);
                String iDEventFbid = GSTModelShape1S0000000.A2u((PrivacyOptionSource) eventObject);
                GraphQLEventGuestStatus guestStatus = GSTModelShape1S0000000.A0X((PrivacyOptionSource) eventObject);
                GraphQLEventWatchStatus watchStatus = GSTModelShape1S0000000.A0Y((PrivacyOptionSource) eventObject);
                // The minimal model holds only the event id and the viewer's current guest and
                // watch statuses, copied from the bound event.
                GSMBuilderShape0S0000000 eventModelBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance().newTreeBuilder("Event", GSMBuilderShape0S0000000.class, -2058950999);
                eventModelBuilder.setStringAt(iDEventFbid, 19);
                ((EnumFieldSetter) eventModelBuilder).setEnumField("viewer_guest_status", guestStatus);
                ((EnumFieldSetter) eventModelBuilder).setEnumField("viewer_watch_status", watchStatus);
                GraphQLConnectionStyle connectionStyle = GSTModelShape1S0000000.A0W((PrivacyOptionSource) eventObject);
                // The model is converted inside each branch, so under any other style, including
                // null, no model is produced and nothing is sent.
                if (connectionStyle == GraphQLConnectionStyle.RSVP) {
                    mutator.setRsvpStatus(eventAnalyticsParams, (EventRsvpModel) ((TreeBuilderJNI) eventModelBuilder).getResult(EventRsvpModel.class, -2058950999), guestStatus, GraphQLEventsLoggerActionMechanism.A5I);
                } else if (connectionStyle == GraphQLConnectionStyle.INTERESTED) {
                    EventRsvpModel eventRsvpModel = (EventRsvpModel) ((TreeBuilderJNI) eventModelBuilder).getResult(EventRsvpModel.class, -2058950999);
                    // The callback captures the gate holder, privacy helper, tapped view and full
                    // event, so a later status change can trigger a privacy update for this event.
                    WatchStatusCallback watchStatusCallback = new WatchStatusCallback(gatekeeperHolder, eventPrivacyDataHelper, ((ClickEvent) obj).view, eventObject);
                    // Passes the current watch status and lets the mutator decide the new one,
                    // reporting the result through the callback.
                    mutator.setWatchStatus(eventAnalyticsParams, eventRsvpModel, watchStatus, watchStatusCallback, GraphQLEventsLoggerActionMechanism.A5I);
                }
                return null;
            case 1523380763:
                RespondButtonComponent respondButtonComponent1 = (RespondButtonComponent) (Object) eventHandler.component;
                EventAnalyticsParams eventAnalyticsParams1 = respondButtonComponent1.analyticsParams;
                Object eventObject1 = respondButtonComponent1.eventModel;
                // The dismiss path uses the watch-status mutator rather than the RSVP mutator used
                // above, and needs no gate or privacy helper.
                EventWatchStatusMutator mutator1 = (EventWatchStatusMutator) ServiceLocator.getService(2, 9264, injectionScope);
                String iDEventFbid2 = GSTModelShape1S0000000.A2u((PrivacyOptionSource) eventObject1);
                GraphQLEventGuestStatus guestStatus2 = GSTModelShape1S0000000.A0X((PrivacyOptionSource) eventObject1);
                GraphQLEventWatchStatus watchStatus2 = GSTModelShape1S0000000.A0Y((PrivacyOptionSource) eventObject1);
                GSMBuilderShape0S0000000 eventModelBuilder2 = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance().newTreeBuilder("Event", GSMBuilderShape0S0000000.class, -2058950999);
                eventModelBuilder2.setStringAt(iDEventFbid2, 19);
                ((EnumFieldSetter) eventModelBuilder2).setEnumField("viewer_guest_status", guestStatus2);
                ((EnumFieldSetter) eventModelBuilder2).setEnumField("viewer_watch_status", watchStatus2);
                // Always sends UNWATCHED, whatever the event's current status or connection style.
                mutator1.setWatchStatus((EventRsvpModel) ((TreeBuilderJNI) eventModelBuilder2).getResult(EventRsvpModel.class, -2058950999), GraphQLEventWatchStatus.UNWATCHED, GraphQLEventsLoggerActionMechanism.A5I, eventAnalyticsParams1);
                return null;
            default:
                return null;
        }
    }
}
