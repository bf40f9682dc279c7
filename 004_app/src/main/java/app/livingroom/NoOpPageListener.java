package app.livingroom;

import com.facebook.graphql.model.GraphQLPage;

/** Page listener that ignores page selection. */
public final class NoOpPageListener implements PageListener {
    /**
     * Selection events are dropped and the page is never read.
     */
    @Override
    public final void onPageSelected(GraphQLPage graphQLPage) {
    }
}
