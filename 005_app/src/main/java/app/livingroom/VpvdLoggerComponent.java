/*
 * Litho wrapper that measures how long its child stays visible and logs it. buildComponentTree
 * wraps the child with visible and invisible handlers. When the child becomes visible the current
 * clock time is stored in state; when it becomes invisible the elapsed time is sent as a
 * "content_vpvd" event built by VoyagerEventLogger. The start time lives in VpvdLoggerState, which
 * createInitialState creates and transferState carries across component updates. Feed videos add
 * endpoint, chaining and rank overrides to the payload, while other content adds only the elapsed
 * time.
 */
package app.livingroom;

import android.content.Context;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class VpvdLoggerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component childComponent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LoggingModel loggingModel;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isFeedVideo;
    public ScopeSnapshot injector;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public VpvdLoggerState state;

    public VpvdLoggerComponent(Context context) {
        super("VoyagerNativeVpvdLoggerWrapperComponent");
        // The snapshot is built from the Android context at construction, and both logging
        // handlers resolve the clock and the logger through it.
        this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
        this.state = new VpvdLoggerState();
    }

    public final boolean hasState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Copies the holder reference, not its value, so the old and new state share one holder and
     * later sets are seen through both.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        VpvdLoggerState vpvdLoggerState = (VpvdLoggerState) stateContainer;
        ((VpvdLoggerState) stateContainer2).focusedVisibleTime = vpvdLoggerState.focusedVisibleTime;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets its own shallow copy of the child and a new state container whose
        // focusedVisibleTime is null, so it does not share the original's state.
        VpvdLoggerComponent vpvdLoggerComponent = (VpvdLoggerComponent) super.makeShallowCopy();
        vpvdLoggerComponent.childComponent = vpvdLoggerComponent.childComponent != null ? vpvdLoggerComponent.childComponent.makeShallowCopy() : null;
        vpvdLoggerComponent.state = new VpvdLoggerState();
        return vpvdLoggerComponent;
    }

    public final Component buildComponentTree(ComponentContext componentContext) {
        Component component = this.childComponent;
        LoggingModel loggingModel = this.loggingModel;
        ComponentBuilder6 builder = CallToActionBuilders.create(componentContext);
        builder.child(component);
        // The visible handler carries only the context and the invisible handler also carries the
        // logging model; both ids must match the cases in dispatchEvent.
        builder.visibleHandler(ComponentUtils.newEventHandler(componentContext, -1349047751, new Object[]{componentContext}));
        builder.invisibleHandler(ComponentUtils.newEventHandler(componentContext, 1046839040, new Object[]{componentContext, loggingModel}));
        return builder.build();
    }

    public final void createInitialState(ComponentContext componentContext) {
        // The outer holder only wraps a new StateHolder5 whose value is set to 0, so an invisible
        // event with no prior visible event logs the current time minus 0.
        StateHolder5 initialValue = new StateHolderImpl();
        initialValue.set(new StateHolder5());
        StateHolder5 focusedVisibleTime = (StateHolder5) initialValue.value;
        if (focusedVisibleTime != null) {
            focusedVisibleTime.set(0L);
        }
        this.state.focusedVisibleTime = (StateHolder5) initialValue.value;
    }

    public final Object dispatchEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.eventId) {
            case -1349047751: {
                VpvdLoggerComponent vpvdLoggerComponent = (VpvdLoggerComponent) (Object) eventHandler.componentHolder;
                Clock5 clock5 = (Clock5) ServiceLocator.getService(0, 17468, this.injector);
                // Each visible event overwrites the start time, so the next invisible event
                // measures from the most recent one.
                vpvdLoggerComponent.state.focusedVisibleTime.set(clock5.now());
                return null;
            }
            case -1048037474:
                // Error events are passed to ComponentUtils.handleEvent with the ComponentContext
                // stored as the handler's first param.
                ComponentUtils.handleEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case 1046839040: {
                VpvdLoggerComponent vpvdLoggerComponent = (VpvdLoggerComponent) (Object) eventHandler.componentHolder;
                boolean z = vpvdLoggerComponent.isFeedVideo;
                ScopeSnapshot scopeSnapshot = this.injector;
                Clock5 clock5 = (Clock5) ServiceLocator.getService(0, 17468, scopeSnapshot);
                VoyagerEventLogger voyagerEventLogger = (VoyagerEventLogger) ServiceLocator.getService(1, 33321, scopeSnapshot);
                Long l = (Long) vpvdLoggerComponent.state.focusedVisibleTime.value;
                // Elapsed clock units; e.g. visible at 1000 and invisible at 4500 logs 3500, and a
                // null start logs -1.
                long now = l != null ? clock5.now() - l.longValue() : -1;
                AnalyticsEventBuilder createActionEvent;
                ObjectNode createBaseEventPayload;
                // Feed videos get the same overrides as a content tap: endpoint type from ENDPOINT
                // shifted by one, chaining id replaced by the logging unit id, ranks set to -1,
                // and ranking session set to 0.
                if (z) {
                    createActionEvent = VoyagerEventLogger.createActionEvent(voyagerEventLogger, "content_vpvd");
                    if (createActionEvent != null) {
                        createBaseEventPayload = VoyagerEventLogger.createBaseEventPayload(voyagerEventLogger, vpvdLoggerComponent.loggingModel);
                        createBaseEventPayload.put("vpvd", now);
                        Integer num = VisibilityState2.ENDPOINT;
                        createBaseEventPayload.put("endpoint_type", num == null ? -1 : num.intValue() - 1);
                        ContentLoggingViewModel contentLoggingViewModel = ((ContentLoggingProvider) vpvdLoggerComponent.loggingModel).getContentLoggingViewModel();
                        if (contentLoggingViewModel != null) {
                            createBaseEventPayload.put("chaining_content_id", contentLoggingViewModel.getLoggingUnitId());
                        }
                        createBaseEventPayload.put("module_rank", -1);
                        createBaseEventPayload.put("rank_overall", -1);
                        createBaseEventPayload.put("server_rank", -1);
                        createBaseEventPayload.put("ranking_session_id", 0);
                        PayloadLogger.log("action_payload", createBaseEventPayload, createActionEvent.build());
                        ((ContentReactionLogger) ServiceLocator.getService(0, 9944, voyagerEventLogger.injector)).log(createActionEvent, true);
                        return null;
                    }
                    // A disabled event logs nothing, and the break leads to the null return.
                    break;
                }
                // Non-video content keeps every base payload field and only adds vpvd.
                createActionEvent = VoyagerEventLogger.createActionEvent(voyagerEventLogger, "content_vpvd");
                if (createActionEvent != null) {
                    createBaseEventPayload = VoyagerEventLogger.createBaseEventPayload(voyagerEventLogger, vpvdLoggerComponent.loggingModel);
                    createBaseEventPayload.put("vpvd", now);
                    PayloadLogger.log("action_payload", createBaseEventPayload, createActionEvent.build());
                    ((ContentReactionLogger) ServiceLocator.getService(0, 9944, voyagerEventLogger.injector)).log(createActionEvent, true);
                    return null;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
}
