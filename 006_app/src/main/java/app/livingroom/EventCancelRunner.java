/*
 * Builds the nested input for the event cancel mutation and sends it through the GraphQL client as
 * the current viewer. Two source entries are made from the analytics params, and the second also
 * carries the action mechanism's name. Both go into one list inside a wrapper, and that wrapper
 * plus the event id form the "input" parameter. The caller gets the client's future for the
 * result.
 */
package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class EventCancelRunner {
    public final GraphServiceClient graphQlService;
    public final ViewerContextProvider viewerContext;

    public EventCancelRunner(InjectorContext injector) {
        graphQlService = GraphServiceClient.getInstance(injector);
        viewerContext = ViewerContextProvider2.getInstance(injector);
    }

    public final ListenableFuture cancelEvent(String eventId, EventAnalyticsParams eventAnalyticsParams, GraphQLEventsLoggerActionMechanism actionMechanism) {
        // First source entry.
        GQLCallInputCInputShape0S0000000 moduleParams = new GQLCallInputCInputShape0S0000000(99);
        moduleParams.A0G(eventAnalyticsParams.A01, 141);

        // Second source entry, with the action mechanism.
        GQLCallInputCInputShape0S0000000 surfaceParams = new GQLCallInputCInputShape0S0000000(99);
        surfaceParams.A0G(eventAnalyticsParams.A02, 141);
        // toString gives the enum constant's name; a null mechanism throws NullPointerException
        // here, before any request is sent.
        surfaceParams.A0G(actionMechanism.toString(), 74);

        // Wrap both entries.
        GQLCallInputCInputShape0S0000000 sourceParams = new GQLCallInputCInputShape0S0000000(101);
        sourceParams.A0H(ImmutableList.of(moduleParams, surfaceParams), 11);

        // Create the input with the event id and link to source.
        GQLCallInputCInputShape1S0000000 eventCancelParams = new GQLCallInputCInputShape1S0000000(138);
        eventCancelParams.A0G(eventId, 79);
        eventCancelParams.A0D(sourceParams, 8);

        // Create the mutation and include the viewer context in the request.
        CancelEventMutation requestData = new CancelEventMutation();
        ((GraphQLQueryBase) requestData).setParam("input", eventCancelParams);
        GraphQLRequest2 request = GraphQLRequest.of(requestData);
        // The viewer context is read at call time, so each request carries whatever viewer the
        // provider returns at that moment.
        request.viewerContext = viewerContext.get();

        return graphQlService.execute(request);
    }
}
