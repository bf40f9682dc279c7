/*
 * Receives refreshed event data from the subscription set up in
 * EventPreviewRSVPButtonComponent.loadState and turns it into two state updates on that component.
 * The first carries the resolved RSVP type. The second, sent only when the event has privacy
 * options, carries privacy input with fresh default and selected values. Failures are only logged.
 */
package app.livingroom;

import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class EventWatchStatusSubscriber implements ResultCallback6 {
    public final ComponentContext componentContext;
    public final boolean preferGoingUnselected;
    /**
     * Input built at subscription time; later privacy updates copy it and replace only the default
     * and selected values.
     */
    public final EventsPrivacySelectorInputData privacyInput;



    public EventWatchStatusSubscriber(ComponentContext componentContext, boolean preferGoingUnselected, EventsPrivacySelectorInputData privacyInput) {
        this.componentContext = componentContext;
        this.preferGoingUnselected = preferGoingUnselected;
        this.privacyInput = privacyInput;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult responseWrapper = (GraphQLResult) result;
        // A null result or a null value ends the callback with no update.
        if (responseWrapper != null) {
            Object value = ((ResultBase) (Object) responseWrapper).value;
            if (value != null) {
                ComponentContext c = this.componentContext;
                EventModel2 event = (EventModel2) value;
                // Resolved with the preferGoingUnselected captured at subscription, matching the
                // rule used for the initial state.
                EventRSVPType eventRSVPType = EventPreviewRSVPButtonComponent.resolveRSVPType(event, this.preferGoingUnselected);
                // Updates are skipped when the context has no state container.
                if (c.stateContainer != null) {
                    c.updateState(new StateUpdate(0, eventRSVPType), "updateState:EventPreviewRSVPButtonComponent.updateRSVPState");
                }
                if (EventRSVPPrivacyHelper.hasPrivacyOptions(event)) {
                    GSTModelShape1S0000000 privacyScopeModel = ((GraphQLModel) event).getModelField(94469465, GSTModelShape1S0000000.class, 534639135);
                    // Starts from the stored input and overwrites only the default and selected
                    // privacy.
                    PrivacyInputBuilder builder = new PrivacyInputBuilder(this.privacyInput);
                    builder.defaultPrivacy = privacyScopeModel.A8i(310);
                    builder.selectedPrivacy = privacyScopeModel.A8R(606).A8i(310);
                    EventsPrivacySelectorInputData c2 = new EventsPrivacySelectorInputData(builder);
                    ComponentContext c3 = this.componentContext;
                    if (c3.stateContainer != null) {
                        c3.updateState(new StateUpdate(1, c2), "updateState:EventPreviewRSVPButtonComponent.updateSelectedOrDefaultPrivacy");
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // State is left as it was, so the component keeps the type and privacy input it already
        // had.
        Logger2.logError("EventPreviewRSVPButtonComponentSpec", "Failed to subscribe event watch/guest status", th);
    }
}
