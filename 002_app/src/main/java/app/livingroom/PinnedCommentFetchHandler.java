/*
 * Handles the initial fetch of the pinned comment for a PinnedCommentSubscription. On success it
 * walks the GraphQL result down two nested models to the comment object and posts it as a
 * CommentItem to the subscription's controller. On failure it sends the throwable to the
 * subscription's error reporter.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PinnedCommentFetchHandler extends FailureHandler
{
    public final PinnedCommentSubscription holder;
    
    public PinnedCommentFetchHandler(final PinnedCommentSubscription holder) {
        this.holder = holder;
    }
    
    public void handleFailure(final Throwable t) {
        // Passes the throwable along with the message, unlike the subscription callbacks, which
        // only log text.
        this.holder.errorReporter.report(PinnedCommentSubscription.TAG, "Failed to fetch pinned comment in the beginning.", t);
    }
    
    /**
     * Each missing step, whether controller, result, value, either nested model or comment,
     * returns without posting, so this path never posts null.
     */
    public void onSuccess(final Object o) {
        final GraphQLResult graphQLResult = (GraphQLResult)o;
        if (this.holder.controller == null) {
            return;
        }
        if (graphQLResult == null) {
            return;
        }
        // Casts to ReactionDataResult to read value; a result of another GraphQLResult type would
        // throw ClassCastException.
        final Object value = ((ReactionDataResult)graphQLResult).value;
        if (value == null) {
            return;
        }
        final GSTModelShape1S0000000 gstModelShape1S0000000;
        if ((gstModelShape1S0000000 = ((GSTModelShape1S0000000)value).A8R(418)) == null) {
            return;
        }
        final GSTModelShape1S0000000 gstModelShape1S0000001;
        if ((gstModelShape1S0000001 = gstModelShape1S0000000.A8R(697)) == null) {
            return;
        }
        final Object a8h;
        if ((a8h = gstModelShape1S0000001.A8h(146)) == null) {
            return;
        }
        this.holder.controller.postPinnedComment(CommentItem.from(CommentIdExtractor.convert(a8h)));
    }
}
