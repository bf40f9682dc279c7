/*
 * Context-scoped event filter: isWatchedOrGoing accepts only events whose watch status is WATCHED
 * or GOING, and getSortOrder always reports 3. getInstance builds one instance per scope, and the
 * constructor pulls a logger, the context, a boolean and a watch store from the injector; none of
 * these fields are read by the filter's own methods.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class EventWatchStatusFilter implements EventWatchFilter {

    private static ContextScopedInjection instanceHolder;
    public final EventShareLogger watchHelper;
    public final Context context;
    public final Boolean enabled;
    public final EventWatchStore watchStore;

    private EventWatchStatusFilter(InjectorLike injector) {
        this.watchHelper = new EventShareLogger((InjectorContext) injector);
        this.context = ContextProvider.get(injector);
        this.enabled = BooleanProvider.getBoolean(injector);
        this.watchStore = new EventWatchStore(injector);
    }

    /**
     * Same pattern as other context-scoped singletons: built once per scope under the class lock,
     * with release always run in finally.
     */
    public static final EventWatchStatusFilter getInstance(InjectorLike injector) {
        synchronized (EventWatchStatusFilter.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);

            try {
                if (instanceHolder.enter((InjectorContext) injector)) {
                    InjectorLike scopedInjector = (InjectorLike) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new EventWatchStatusFilter(scopedInjector);
                }
                return (EventWatchStatusFilter) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }

        }

    }

    /**
     * The node argument is ignored; only the status decides.
     */
    @Override
    public final boolean isWatchedOrGoing(final Object node, GraphQLEventWatchStatus watchStatus) {
        // Any other status, including null, returns false.
        if (watchStatus != GraphQLEventWatchStatus.WATCHED && watchStatus != GraphQLEventWatchStatus.GOING) {
            synchronized (this) {
            }
            return false;
        }

        return true;
    }



    @Override
    public final int getSortOrder() {
        return 3;
    }
}
