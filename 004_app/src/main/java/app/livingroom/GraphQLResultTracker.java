/*
 * Reports the source of a GraphQL result to a performance marker. beginTrace must run first to
 * pick the marker; otherwise listener stays null and notifyListener does nothing. The result field
 * is public and must be assigned before notifyListener runs, or the trace is reported as a
 * failure.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

import java.util.concurrent.TimeUnit;

/**
 * Pairs a performance marker with the last GraphQL result so that notifyListener can classify
 * the outcome.
 */
public final class GraphQLResultTracker {
    public final MarkerRegistry markerRegistry;
    public PerformanceMarker listener;
    public GraphQLResult result;

    public static final GraphQLResultTracker create(InjectorContext injectorContext) {
        return new GraphQLResultTracker(injectorContext);
    }

    /**
     * Reuses a marker already in the registry for the id and starts one only if none exists, so
     * repeated calls share a single marker.
     */
    public final void beginTrace(int i) {
        PerformanceMarker performanceMarker;
        // Only marker id 4063240 gets a marker. Any other id clears it, and notifyListener then
        // does nothing.
        if (i != 4063240) {
            performanceMarker = null;
        } else {
            performanceMarker = this.markerRegistry.getMarker(i);
            if (performanceMarker == null) {
                performanceMarker = this.markerRegistry.startMarker(i);
            }
        }
        this.listener = performanceMarker;
        if (performanceMarker != null) {
            // The request is started with a duration of one hour.
            performanceMarker.startRequest("INITIAL_LOAD_ALL_TAB_TTRC_ANDROID", 1L, TimeUnit.HOURS);
        }
    }

    /**
     * Static and reads both fields at call time, so a later beginTrace with a different id turns
     * this into a no-op.
     */
    public static void notifyListener(GraphQLResultTracker graphQLResultTracker) {
        PerformanceMarker performanceMarker = graphQLResultTracker.listener;
        if (performanceMarker != null) {
            GraphQLResult graphQLResult = graphQLResultTracker.result;
            // A missing result is reported as a failure with a null cause.
            if (graphQLResult == null) {
                performanceMarker.onFailure(null);
                return;
            }
            // Dispatches on the source's enum ordinal: 0 is a network result; 1, 2, 4, 5 and 6 are
            // cached; 3 is no result; other ordinals report nothing. A result that is not a
            // GraphQLResultWrapper throws ClassCastException here.
            switch (((GraphQLResultWrapper) (Object) graphQLResult).source.ordinal()) {
                case 0:
                    performanceMarker.markNetworkResult("INITIAL_LOAD_ALL_TAB_TTRC_ANDROID", graphQLResult, false);
                    return;
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                    performanceMarker.markCachedResult("INITIAL_LOAD_ALL_TAB_TTRC_ANDROID", graphQLResult);
                    return;
                case 3:
                    performanceMarker.markNoResult("INITIAL_LOAD_ALL_TAB_TTRC_ANDROID");
                    return;
                default:
                    return;
            }
        }
    }

    public GraphQLResultTracker(InjectorContext injectorContext) {
        this.markerRegistry = MarkerRegistry.getInstance(injectorContext);
    }
}
