/*
 * Opens the share composer for one event and logs the share action beforehand. The caller must set
 * eventId, and surfaceName for the surface, on the instance before calling logShare; with no
 * eventId the call does nothing. A random session id, sent in the record's composer_session_id
 * extra, links the logged record to the composer session that starts right after. Logging goes
 * through the EventInviteLogger's analytics instance.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerShareParams;
import android.content.Context;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.ipc.composer.config.ComposerConfiguration;

public final class EventShareLogger {
    public final Context context;
    public final EventInviteLogger inviteLogger;
    /**
     * Mutable public state read by logShare; a null value makes logShare return without logging or
     * opening anything.
     */
    public String eventId;
    /**
     * Converted with AnalyticsUtils.toActionSurface when the record is built.
     */
    public String surfaceName;

    public ScopeSnapshot injector;

    public EventShareLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.context = ContextProvider.get(injectorContext);
        this.inviteLogger = new EventInviteLogger(injectorContext);
    }

    public static final EventShareLogger create(InjectorContext injectorContext) {
        return new EventShareLogger(injectorContext);
    }

    /**
     * The mechanism argument is the only per-call input; everything else comes from the instance
     * fields.
     */
    public final void logShare(GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism) {
        String id = this.eventId;
        if (id != null) {
            GQLTypeModelMBuilderShape0S0000000 entityBuilder = GraphQLEntity.A00("Event");
            entityBuilder.A2W(id, 130);
            GraphQLEntity entity = entityBuilder.A0o();
            ComposerShareParams shareParams = ShareParamsBuilder.forEntity(entity).build();
            ComposerConfigBuilder configBuilder = ComposerConfigFactory.create(ComposerEntryPoint.SHARE_EVENT, "shareEvent", shareParams);
            // The composer is marked public only when the service resolved here is exactly
            // ActivityStatus.ACTIVE; any other value gives false.
            configBuilder.isPublic = ((ActivityStatus) ServiceLocator.getService(1, 25000, this.injector)) == ActivityStatus.ACTIVE;
            configBuilder.skipPreview = true;
            ComposerConfiguration configuration = configBuilder.build();
            // A fresh UUID is made on each call, so repeated shares of the same event get distinct
            // session ids.
            String sessionId = UuidGenerator.generate().toString();
            EventInviteLogger eventInviteLogger = this.inviteLogger;
            String surface = this.surfaceName;
            String objectId = this.eventId;
            AnalyticsUtils analyticsUtils = eventInviteLogger.eventLogger;
            ActionLogBuilder newBuilder = ActionLog.newBuilder();
            newBuilder.setAppId("454898368441458");
            newBuilder.setVisibility(VisibilityState2.PUBLIC);
            newBuilder.setActionType(GraphQLEventsLoggerActionType.A1J);
            newBuilder.setTarget(GraphQLEventsLoggerActionTarget.A3w);
            newBuilder.setSurface(AnalyticsUtils.toActionSurface(surface));
            newBuilder.setMechanism(graphQLEventsLoggerActionMechanism);
            newBuilder.setSecondaryMechanism(GraphQLEventsLoggerActionMechanism.A5n);
            newBuilder.setSecondarySurface(GraphQLEventsLoggerActionSurface.A3H);
            newBuilder.setObjectId(objectId);
            newBuilder.setExtras(ActionPayloadBuilder.create("composer_session_id", sessionId));
            // Logged before the composer starts, using the same sessionId that is passed to
            // startComposer below.
            analyticsUtils.logAction(newBuilder.build());
            ((ComposerLauncher) ServiceLocator.getService(0, 25975, this.injector)).startComposer(sessionId, configuration, this.context);
        }
    }
}
