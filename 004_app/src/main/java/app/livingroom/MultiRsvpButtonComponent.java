/*
 * Renders a Litho row that holds one event response button and handles taps on it. onCreateLayout
 * picks the button from the event's connection style, then from the viewer's guest or watch
 * status. When no case matches it falls back to an empty row, and it wraps the result in a
 * fixed-height outer row whose click handler id routes back into dispatchOnEvent. On a click,
 * dispatchOnEvent copies the event's id and viewer statuses into a fresh Event model and resolves
 * mutators and helpers through the scope captured in the constructor. It then updates the RSVP,
 * marks the event watched, opens a privacy selector, or resends the current watch status.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class MultiRsvpButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventAnalyticsParams analyticsParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object eventModel;
    /**
     * Service scope captured once from the constructor's context; every service lookup in
     * dispatchOnEvent goes through it.
     */
    public ScopeSnapshot injectionScope;

    public MultiRsvpButtonComponent(Context context) {
        super("SocalEventMultiRsvpButton");
        injectionScope = new ScopeSnapshot(4, ServiceLocator.get(context));
    }

    /**
     * Builds the trailing component that follows the icon in the icon-button rows. It uses two
     * fixed resource attributes and a left margin of 4, and returns the built component that the
     * builder holds in A00.
     */
    private static Component buildButtonLayout(ComponentContext componentContext) {
        ComponentBuilderCBuilderShape0_0S0100000 builder =
                ButtonComponentBuilder2.create(componentContext);
        builder.A1e(2130969543, 5);
        builder.A1e(2131232064, 8);
        builder.A1F(YogaEdge.LEFT, 4.0f);
        builder.A0G(0.0f);
        return (ButtonComponentBuilder2) builder.A00;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        // eventModel is untyped here and is cast to PrivacyOptionSource at each read, so it must
        // be an object of that type or every read throws ClassCastException.
        Object event = this.eventModel;
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        GraphQLConnectionStyle connectionStyle = GSTModelShape1S0000000.A0W((PrivacyOptionSource) event);
        Component content = null;
        // Stays false when an empty row is shown instead of a button.
        boolean hasContent = false;
        // A button is built only when the connection style is non-null, the first flag check
        // returns true and the second returns false. Any other outcome skips straight to the
        // empty-row fallback below.
        if (connectionStyle != null && GSTModelShape1S0000000.A4G((PrivacyOptionSource) event, -1586461556, -562260770, 31, 1357585355, 2126135646) && !GSTModelShape1S0000000.A4G((PrivacyOptionSource) event, -1586461556, -562260770, 311, 1357585355, 2126135646)) {
            // These locals are filled in by at most one status branch and consumed after the
            // switch, so each branch sets only what differs between buttons.
            FlexLayoutBuilder buttonRow = null;
            ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = null;
            int iconRes = 0;
            // Set by two different branches (guest ordinal 2 and watch ordinal 3) so that both
            // share one button configuration, applied after the switch.
            boolean useDefaultButton = false;
            // Style ordinal 1 selects by guest status and ordinal 2 by watch status; any other
            // ordinal leaves every local unset, so the empty row is used.
            switch (connectionStyle.ordinal()) {
                case 1: {
                    GraphQLEventGuestStatus guestStatus = GSTModelShape1S0000000.A0X((PrivacyOptionSource) event);
                    // A null guest status matches no case, leaving iconBuilder null and hasContent
                    // false.
                    if (guestStatus != null) {
                        switch (guestStatus.ordinal()) {
                            case 2:
                                useDefaultButton = true;
                                break;
                            // This case produces a single button in the disabled text colour with
                            // no wrapping row and no trailing component, and sets content directly
                            // so the icon block below is skipped.
                            case 3: {
                                ComponentBuilderCBuilderShape0_0S0100000 disabledBuilder = ButtonComponentBuilder2.create(componentContext);
                                disabledBuilder.A1e(ColorResolver2.resolve(componentContext.theme, ColorToken.DISABLED_TEXT_FIX_ME), 3);
                                disabledBuilder.A1e(2131232178, 8);
                                content = (ButtonComponentBuilder2) disabledBuilder.A00;
                                hasContent = true;
                                break;
                            }
                            // Cases 4 and 5 build the same accessible button row and differ only
                            // in icon colour and icon resource; the icon itself is attached after
                            // the switch.
                            case 4:
                                buttonRow = RowFactory.create(componentContext);
                                buttonRow.applyAlignContent(YogaAlign.A03);
                                buttonRow.setContentDescription(2131824067);
                                buttonRow.setAccessibilityRole("android.widget.Button");
                                iconBuilder = ButtonComponentBuilder2.create(componentContext);
                                iconBuilder.A1e(2130969559, 5);
                                iconRes = 2131233670;
                                break;
                            case 5:
                                buttonRow = RowFactory.create(componentContext);
                                buttonRow.applyAlignContent(YogaAlign.A03);
                                buttonRow.setContentDescription(2131824062);
                                buttonRow.setAccessibilityRole("android.widget.Button");
                                iconBuilder = ButtonComponentBuilder2.create(componentContext);
                                iconBuilder.A1e(ColorResolver2.resolve(componentContext.theme, ColorToken.SECONDARY_TEXT_FIX_ME), 3);
                                iconRes = 2131232284;
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                }
                case 2: {
                    GraphQLEventWatchStatus watchStatus = GSTModelShape1S0000000.A0Y((PrivacyOptionSource) event);
                    if (watchStatus != null) {
                        switch (watchStatus.ordinal()) {
                            // Watch ordinal 1 is the only watch case without centred alignment
                            // content; it uses the primary button background colour for its icon.
                            case 1:
                                buttonRow = RowFactory.create(componentContext);
                                buttonRow.setContentDescription(2131824065);
                                buttonRow.setAccessibilityRole("android.widget.Button");
                                iconBuilder = ButtonComponentBuilder2.create(componentContext);
                                iconBuilder.A1e(ColorResolver2.resolve(componentContext.theme, ColorToken.PRIMARY_BUTTON_BACKGROUND_FIX_ME), 3);
                                iconRes = 2131233949;
                                break;
                            // This case finishes its own row containing just one button and no
                            // trailing component. iconBuilder stays null, so the shared icon block
                            // leaves this content untouched.
                            case 2: {
                                buttonRow = RowFactory.create(componentContext);
                                buttonRow.setContentDescription(2131824065);
                                buttonRow.setAccessibilityRole("android.widget.Button");
                                ComponentBuilderCBuilderShape0_0S0100000 watchedBuilder = ButtonComponentBuilder2.create(componentContext);
                                watchedBuilder.A1e(ColorResolver2.resolve(componentContext.theme, ColorToken.SECONDARY_TEXT_FIX_ME), 3);
                                watchedBuilder.A1e(2131233955, 8);
                                buttonRow.attachChildNode((ButtonComponentBuilder2) watchedBuilder.A00);
                                content = buttonRow.node;
                                hasContent = true;
                                break;
                            }
                            case 3:
                                useDefaultButton = true;
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // Runs after the switch, so a shared default button replaces nothing: the branches
            // that set the flag leave every other local unset.
            if (useDefaultButton) {
                buttonRow = RowFactory.create(componentContext);
                buttonRow.applyAlignContent(YogaAlign.A03);
                buttonRow.setContentDescription(2131824063);
                buttonRow.setAccessibilityRole("android.widget.Button");
                iconBuilder = ButtonComponentBuilder2.create(componentContext);
                iconBuilder.A1e(2130969474, 5);
                iconRes = 2131232029;
            }
            // Icon button followed by the shared trailing component.
            if (iconBuilder != null) {
                // The icon resource is applied last for all icon cases. buttonRow is non-null here
                // because every branch that creates iconBuilder also creates buttonRow.
                iconBuilder.A1e(iconRes, 8);
                buttonRow.attachChildNode((ButtonComponentBuilder2) iconBuilder.A00);
                buttonRow.attachChildNode(buildButtonLayout(componentContext));
                content = buttonRow.node;
                hasContent = true;
            }
        }
        // Example: a style with ordinal 0, or a null watch status under ordinal 2, reaches here
        // with content null and gets an empty row, so the outer row always receives a child.
        if (!hasContent) {
            content = RowFactory.create(componentContext).node;
        }
        row.attachChildNode(content);

        // The outer row never grows, is 50 tall and is indented 8 on the left.
        row.setFlexGrow(0.0f);

        row.setHeight(50.0f);
        row.setEdgeValue(YogaEdge.LEFT, 8.0f);
        // The click handler sits on the outer row, so a tap anywhere in it arrives in
        // dispatchOnEvent under id 359240598, with the context in args[0].
        row.setClickHandler(ComponentUtils.newEventHandler(componentContext, 359240598, new Object[]{componentContext}));
        return row.node;
    }


    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {

        // Each handler id set in onCreateLayout must match a case here; unknown ids return null
        // and do nothing.
        switch (eventHandler.id) {
            case -1048037474:
                // Error events are forwarded together with the ComponentContext stored as the
                // handler's first argument.
                ComponentUtils.onClick((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                return null;
            case 359240598:
                final View view = ((ClickEvent) obj).view;
                // The event and analytics come from the component bound to the handler, which may
                // be a newer copy than this instance.
                final MultiRsvpButtonComponent multiRsvpButtonComponent = (MultiRsvpButtonComponent) (Object) eventHandler.component;
                final Object eventObject = multiRsvpButtonComponent.eventModel;
                EventAnalyticsParams eventAnalyticsParams = multiRsvpButtonComponent.analyticsParams;
                // Services resolve through this instance's scope, keyed by slot index and service
                // id.
                final ScopeSnapshot scopeSnapshot = injectionScope;
                EventWatchStatusMutator mutator = (EventWatchStatusMutator) ServiceLocator.getService(2, 9264, scopeSnapshot);
                EventRSVPMutator mutator2 = (EventRSVPMutator) ServiceLocator.getService(0, 9263, scopeSnapshot);

                EventPrivacyDataHelper eventPrivacyDataHelper = (EventPrivacyDataHelper) ServiceLocator.getService(3, 9262, scopeSnapshot);
                GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getService(1, 9265, scopeSnapshot);
                String iDEventFbid = GSTModelShape1S0000000.A2u((PrivacyOptionSource) eventObject);
                GraphQLEventGuestStatus guestStatus = GSTModelShape1S0000000.A0X((PrivacyOptionSource) eventObject);
                GraphQLEventWatchStatus watchStatus = GSTModelShape1S0000000.A0Y((PrivacyOptionSource) eventObject);
                // The mutators receive a minimal Event model carrying only the id and the viewer's
                // current guest and watch statuses, rebuilt on every click from the current event.
                GSMBuilderShape0S0000000 eventModelBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance().newTreeBuilder("Event", GSMBuilderShape0S0000000.class, -2058950999);
                eventModelBuilder.setStringAt(iDEventFbid, 19);
                ((EnumFieldSetter) eventModelBuilder).setEnumField("viewer_guest_status", guestStatus);
                ((EnumFieldSetter) eventModelBuilder).setEnumField("viewer_watch_status", watchStatus);
                EventRsvpModel eventRsvpModelBuilder = (EventRsvpModel) ((TreeBuilderJNI) eventModelBuilder).getResult(EventRsvpModel.class, -2058950999);
                GraphQLConnectionStyle connectionStyle = GSTModelShape1S0000000.A0W((PrivacyOptionSource) eventObject);
                // Only the RSVP and INTERESTED styles act; a click under any other style,
                // including null, does nothing beyond the service lookups and the model build.
                if (connectionStyle == GraphQLConnectionStyle.RSVP) {
                    // Passes the current guest status, not a new one, so the mutator decides the
                    // next state from it.
                    mutator2.setRsvpStatus(eventAnalyticsParams, eventRsvpModelBuilder, guestStatus, GraphQLEventsLoggerActionMechanism.A5I);
                } else if (connectionStyle == GraphQLConnectionStyle.INTERESTED) {
                    // The gate is read once per click, and the same value governs both the privacy
                    // update and the selector path.
                    boolean isEnabled = ((ExperimentConfig3) gatekeeperHolder.config).isEnabled(284868002255381L);
                    if (watchStatus == GraphQLEventWatchStatus.UNWATCHED) {
                        // An unwatched event is marked WATCHED directly; when the gate is on, the
                        // privacy helper is then called with the tapped view.
                        mutator.setWatchStatus(eventRsvpModelBuilder, GraphQLEventWatchStatus.WATCHED, GraphQLEventsLoggerActionMechanism.A5I, eventAnalyticsParams);
                        if (isEnabled) {
                            eventPrivacyDataHelper.updatePrivacy(view, eventObject);
                        }
                    } else {
                        // When the privacy selector is shown, it handles the watch status change.
                        boolean selectorShown = false;
                        if (isEnabled) {
                            final GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism = GraphQLEventsLoggerActionMechanism.A5I;
                            // A null privacy input means no selector can be shown, so the code
                            // falls through to the plain watch-status call below.
                            EventsPrivacySelectorInputData buildPrivacyInput = EventPrivacyDataHelper.buildPrivacyInput(eventObject);

                            if (buildPrivacyInput != null) {
                                final GraphQLEventWatchStatus graphQLEventWatchStatus = GSTModelShape1S0000000.A0Y((PrivacyOptionSource) eventObject);
                                PrivacySelectorType selectorType;
                                // The selector type is chosen from a boolean read on the event:
                                // true gives the private-event selector, false gives the public
                                // one.
                                if (GSTModelShape1S0000000.A3y((PrivacyOptionSource) eventObject)) {
                                    selectorType = PrivacySelectorType.PRIVATE_EVENT;
                                } else {
                                    selectorType = PrivacySelectorType.PUBLIC_EVENT;
                                }

                                ((EventRSVPPrivacySelector) ((APAProviderShape0S0000000) ServiceLocator.getService(1, 26295, eventPrivacyDataHelper.injector)).A0t((Context) ServiceLocator.getService(2, 41360, eventPrivacyDataHelper.injector),
                                        new PrivacySelectionCallback(eventPrivacyDataHelper, eventRsvpModelBuilder, graphQLEventsLoggerActionMechanism, eventAnalyticsParams))).showSelector(selectorType, graphQLEventWatchStatus, buildPrivacyInput);
                                // From here the change is handed to PrivacySelectionCallback,
                                // which holds the same minimal model, mechanism and analytics.
                                selectorShown = true;
                            }
                        }
                        if (!selectorShown) {
                            // Reached when the gate is off or no privacy input exists. It resends
                            // the current watch status with no callback.
                            mutator2.setWatchStatus(eventAnalyticsParams, eventRsvpModelBuilder, watchStatus, null, GraphQLEventsLoggerActionMechanism.A5I);
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }

}
