/*
 * Posts each pinned comment subscription result for a PinnedCommentSubscription to its controller:
 * the comment as a CommentItem when present, or null when the nested model holds none. Results are
 * ignored when there is no controller or no result.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PinnedCommentQueryCallback implements ResultCallback6
{
    public final PinnedCommentSubscription fetcher;
    
    public PinnedCommentQueryCallback(PinnedCommentSubscription fetcher) {
        this.fetcher = fetcher;
    }
    
    @Override
    public void onResult(final Object o) {
        final GSTModelShape1S0000000 gstModelShape1S0000000 = (GSTModelShape1S0000000)o;
        if (this.fetcher.controller != null) {
            if (gstModelShape1S0000000 != null) {
                // If this child model is absent, the controller gets no update at all; only a
                // present child without a comment posts null.
                final GSTModelShape1S0000000 gstModelShape1S0000001 = (GSTModelShape1S0000000)((GraphQLModel)gstModelShape1S0000000).getChildModel(2017102995, (Class)GSTModelShape1S0000000.class, -2047034285);
                if (gstModelShape1S0000001 != null) {
                    final Object a8h = gstModelShape1S0000001.A8h(146);
                    if (a8h == null) {
                        this.fetcher.controller.postPinnedComment(null);
                    }
                    else {
                        this.fetcher.controller.postPinnedComment(CommentItem.from(CommentIdExtractor.convert(a8h)));
                    }
                }
            }
        }
    }
    
    @Override
    public void onFailure(final Throwable t) {
        // Only logs under the subscription's TAG; unlike the fetch handler, it does not use the
        // error reporter.
        Logger2.error(PinnedCommentSubscription.TAG, "Failed to get subscription.");
    }
}
