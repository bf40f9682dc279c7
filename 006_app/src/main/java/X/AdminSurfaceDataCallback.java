/*
 * A FutureCallback bound to one PageIdentityFragment. A successful GraphQL result goes to
 * applyAdminSurfaceResult, and a failure leaves the view as it was.
 */
package X;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;
import com.google.common.util.concurrent.FutureCallback;

/** Hands the prefetched admin surface to the page's admin view. */
public final class AdminSurfaceDataCallback implements FutureCallback<GraphQLResult> {
    private final PageIdentityFragment fragment;

    public AdminSurfaceDataCallback(PageIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(GraphQLResult result) {
        this.fragment.applyAdminSurfaceResult(result);
    }

    /**
     * A failure is dropped: nothing is logged or retried, and the fragment is not told.
     */
    @Override
    public final void onFailure(Throwable t) {
    }
}
