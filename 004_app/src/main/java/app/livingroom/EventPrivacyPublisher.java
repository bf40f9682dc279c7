/*
 * Publishes an event through a GraphQL mutation, optionally on behalf of a given viewer context.
 * Callers must set the public event and analyticsParams fields first; EventActionButton.bindEvent
 * does this in admin mode. ShareEventMenuItemListener then calls publishEvent directly, or through
 * PublishContextFunction after a privacy mutation. publishEvent builds the input with two logging
 * contexts, attaches an optimistic Event tree, and starts a background task keyed by the event id
 * whose outcome goes to EventPublishCallback.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;

public final class EventPrivacyPublisher {
    public EventAnalyticsParams analyticsParams;
    public EventModel event;
    private final BackgroundTaskManager backgroundTaskManager;
    private final GraphServiceClient graphServiceClient;
    public final EventsLogger loggerHelper;
    public final EventPrivacyMutator privacyMutator;
    public final Toaster viewerContextProvider;

    /**
     * Throws NullPointerException if event or analyticsParams is unset. str is only tested for
     * null, and that test helps choose the optimistic model's flag at index 1.
     */
    public static void publishEvent(EventPrivacyPublisher eventPrivacyPublisher, ViewerContext viewerContext, GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism, String str) {
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(142);
        gQLCallInputCInputShape1S0000000.A0G(eventPrivacyPublisher.event.getId(), 79);
        // The first context puts analyticsParams.A01 and A00 under keys 141 and 74. The second
        // uses the same two keys for the surface name A02 and the lower-cased mechanism.
        GQLCallInputCInputShape0S0000000 gQLCallInputCInputShape0S0000000 = new GQLCallInputCInputShape0S0000000(99);
        gQLCallInputCInputShape0S0000000.A0G(eventPrivacyPublisher.analyticsParams.A01, 141);
        gQLCallInputCInputShape0S0000000.A0G(eventPrivacyPublisher.analyticsParams.A00, 74);
        GQLCallInputCInputShape0S0000000 mechanismContext = new GQLCallInputCInputShape0S0000000(99);
        mechanismContext.A0G(eventPrivacyPublisher.analyticsParams.A02, 141);
        mechanismContext.A0G(graphQLEventsLoggerActionMechanism.toString().toLowerCase(Locale.US), 74);
        GQLCallInputCInputShape0S0000000 gQLCallInputCInputShape0S00000002 = new GQLCallInputCInputShape0S0000000(101);
        // Both contexts go into one list, the analytics context first and the mechanism context
        // second.
        gQLCallInputCInputShape0S00000002.A0H(ImmutableList.of(gQLCallInputCInputShape0S0000000, mechanismContext), 11);
        gQLCallInputCInputShape1S0000000.A0D(gQLCallInputCInputShape0S00000002, 8);
        EventPrivacyMutation mutation = new EventPrivacyMutation();
        ((GraphQLQueryBase) mutation).setParam("input", gQLCallInputCInputShape1S0000000);
        GraphQLRequest request = GraphQLRequest.create(mutation);
        // With a viewer context, its user id is added to the input and the request is tagged with
        // that viewer. With null, neither is set.
        if (viewerContext != null) {
            gQLCallInputCInputShape1S0000000.A0G(viewerContext.mUserId, 3);
            request.viewerContext = viewerContext;
        }
        GSMBuilderShape0S0000000 capabilityBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get()
                .newTreeBuilder(StringConstants3.getString(145), GSMBuilderShape0S0000000.class, 13387752);
        capabilityBuilder.A0H(true, 2);
        capabilityBuilder.A0H(true, 6);
        GSTModelShape1S0000000 gSTModelShape1S00000002 = (GSTModelShape1S0000000) ((TreeBuilderJNI) capabilityBuilder)
                .getResult(GSTModelShape1S0000000.class, 13387752);
        // The event tree set as the optimistic result is always marked as not a draft and carries capability
        // flags 2 and 6 set to true.
        GSMBuilderShape0S0000000 eventBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get()
                .newTreeBuilder("Event", GSMBuilderShape0S0000000.class, -317593469);
        eventBuilder.setStringAt(eventPrivacyPublisher.event.getId(), 19);
        ((TreeBuilderJNI) eventBuilder).setBoolean("is_event_draft", false);
        ((TreeBuilderJNI) eventBuilder).setTree("event_viewer_capability", gSTModelShape1S00000002);
        // Flag 1 is false only when the event has a viewer capability, its A8j(218) check is true,
        // and str is null; every other case sets it true. For example, sharing without a first
        // page passes null for str, so such a viewer gets false.
        if (eventPrivacyPublisher.event.getViewerCapability() != null && eventPrivacyPublisher.event.getViewerCapability().A8j(218) && str == null) {
            eventBuilder.A0H(false, 1);
        } else {
            eventBuilder.A0H(true, 1);
        }
        request.setOptimisticModel((GSTModelShape1S0000000) ((TreeBuilderJNI) eventBuilder).getResult(GSTModelShape1S0000000.class, -317593469));
        ListenableFuture execute = eventPrivacyPublisher.graphServiceClient.execute(request);
        EventPublishCallback callback = new EventPublishCallback(eventPrivacyPublisher, viewerContext);
        // The task key joins "publish_event" with the event id, so tasks for different events get
        // different keys.
        eventPrivacyPublisher.backgroundTaskManager.startTask(StringUtil2.joinKey("publish_event", eventPrivacyPublisher.event.getId()), execute, callback);
    }

    /**
     * Only the collaborators are injected here; event and analyticsParams stay null until a caller
     * assigns them.
     */
    public EventPrivacyPublisher(InjectorContext injectorContext) {
        this.backgroundTaskManager = BackgroundTaskManager.get(injectorContext);
        this.graphServiceClient = GraphServiceClient.get(injectorContext);
        this.loggerHelper = EventsLogger.get(injectorContext);
        this.privacyMutator = EventPrivacyMutator.get(injectorContext);
        this.viewerContextProvider = Toaster.get(injectorContext);
    }
}
