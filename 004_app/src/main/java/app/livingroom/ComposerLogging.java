/*
 * Prepares partially filled action log builders for a composer surface, with shared visibility,
 * mechanism and surface values and attribution extras taken from the AttributionLogger.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.google.common.collect.ImmutableMap;

public final class ComposerLogging {

    public ScopeSnapshot services;

    private ComposerLogging(InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(2, injectorContext);
    }

    public static final ComposerLogging create(InjectorContext injectorContext) {
        return new ComposerLogging(injectorContext);
    }

    /**
     * Static and given the instance, it returns the builder unbuilt, leaving app id, action type,
     * target and object id for the caller to set before building. With a null pageId the extras
     * hold only the attribution, possibly empty; otherwise they hold page_id plus attribution_id
     * when one exists.
     */
    public static ActionLogBuilder newLogBuilder(ComposerLogging composerLogging, String pageId) {
        ImmutableMap attributionParams;
        ActionLogBuilder newBuilder = ActionLog.newBuilder();
        newBuilder.setVisibility(VisibilityState2.PUBLIC);
        newBuilder.setMechanism(GraphQLEventsLoggerActionMechanism.A5I);
        newBuilder.setSurface(GraphQLEventsLoggerActionSurface.A2R);
        newBuilder.setSecondaryMechanism(GraphQLEventsLoggerActionMechanism.A5I);
        newBuilder.setSecondarySurface(GraphQLEventsLoggerActionSurface.A3H);
        AttributionLogger attributionLogger = (AttributionLogger) ServiceLocator.getService(1, 9225, composerLogging.services);
        if (pageId == null) {
            attributionParams = attributionLogger.getAttributionParams();
        } else {
            attributionParams = attributionLogger.withAttribution(ActionPayloadBuilder.create("page_id", pageId));
        }
        newBuilder.setExtras(attributionParams);
        return newBuilder;
    }
}
