/*
 * Wraps another VerbLoadCallback and filters verb results before passing them on. Errors pass
 * straight through, and a filtered result keeps its original FetchRequestKind.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Drops empty entries and one excluded id before forwarding to the delegate;
 * an empty list is reported as an error.
 */
public final class FilteringResultCallback implements VerbLoadCallback {
    public final VerbLoadCallback delegate;

    private static final String DEACTIVATED_WATCHING_ID = "383634835006146";

    public FilteringResultCallback(VerbLoadCallback callback) {
        this.delegate = callback;
    }

    @Override
    public final void onError(Throwable th) {
        this.delegate.onError(th);
    }

    @Override
    public final void onResult(ImmutableList<FacetItemModel> immutableList, FetchRequestKind fetchRequestKind) {
        // Only an empty input becomes an error. A non-empty list whose items are all filtered out
        // is still forwarded as an empty result.
        if (immutableList.isEmpty()) {
            this.delegate.onError(new IllegalArgumentException("No verbs returned from server"));
            return;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator<FacetItemModel> it2 = immutableList.iterator();
        while (it2.hasNext()) {
            FacetItemModel next = it2.next();
            if (next != null) {
                GraphQLNode graphQLNode = (GraphQLNode) next.facet;
                // An item is kept only when the item, its facet and the facet's A2w value are all
                // non-null and that value differs from the excluded id. The null checks run first,
                // so A2w is never called on a null facet.
                if (graphQLNode != null && GSTModelShape1S0000000.A2w(graphQLNode) != null && !DEACTIVATED_WATCHING_ID.equals(GSTModelShape1S0000000.A2w((GraphQLNode) next.facet))) {
                    builder.add(next);
                }
            }
        }
        this.delegate.onResult(builder.build(), fetchRequestKind);
    }
}
