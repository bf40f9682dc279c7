package app.livingroom;

import com.facebook.graphql.model.GraphQLTranslation;

/** A story's translation as the store keeps it: null until fetched, and which text is shown. */
public final class CachedTranslation {
    public GraphQLTranslation translation;
    public CacheKeyExtra displayState = CacheKeyExtra.SHOWING_ORIGINAL;

    public CacheKeyExtra getDisplayState() {
        return this.displayState;
    }
}
