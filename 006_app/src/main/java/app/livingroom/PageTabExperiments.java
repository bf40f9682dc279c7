package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType;

/**
 * The experiments of a page's tabs: which content surfaces load their stories through the feed
 * loader. No file gives their ids, so they read placeholder ids of their own.
 */
public final class PageTabExperiments {
    private static final long TIMELINE_STORIES = 286959650000201L;
    private static final long EVENTS_TAB_STORIES = 286959650000202L;
    public final ExperimentConfig config;

    public PageTabExperiments(InjectorLike injector) {
        this.config = (ExperimentConfig) ServiceLocator.getInstance(41425, injector);
    }

    public final boolean isEnabled(GraphQLPageContentListViewSurfaceType surface) {
        if (surface == GraphQLPageContentListViewSurfaceType.TIMELINE) {
            return this.config.getBoolean(TIMELINE_STORIES);
        }
        if (surface == GraphQLPageContentListViewSurfaceType.EVENTS_TAB) {
            return this.config.getBoolean(EVENTS_TAB_STORIES);
        }
        return false;
    }
}
