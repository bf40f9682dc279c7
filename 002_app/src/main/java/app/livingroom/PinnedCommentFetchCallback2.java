/*
 * Turns each pinned comment result for a PinnedCommentSession into a CommentItem posted to the
 * session's presenter, or into null when the comment object is missing or its flag is unset.
 * Results are dropped when the session has no presenter, the result is null or the first child
 * model is absent. Failures are only logged.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class PinnedCommentFetchCallback2 implements ResultCallback6
{
    public final PinnedCommentSession session;
    
    public PinnedCommentFetchCallback2(PinnedCommentSession session) {
        this.session = session;
    }
    
    @Override
    public void onResult(final Object o) {
        final GSTModelShape1S0000000 gstModelShape1S0000000 = (GSTModelShape1S0000000)o;
        if (this.session.presenter != null) {
            if (gstModelShape1S0000000 != null) {
                Object o2 = null;
                // If this child is absent nothing is posted at all, whereas a present child with
                // no usable comment posts null.
                final GSTModelShape1S0000000 gstModelShape1S0000001 = (GSTModelShape1S0000000)((GraphQLModel)gstModelShape1S0000000).getChildModel(-602127504, (Class)GSTModelShape1S0000000.class, 389530168);
                if (gstModelShape1S0000001 != null) {
                    // The object read here is both checked for the flag and, when allowed,
                    // converted into the posted CommentItem.
                    final Object a8h = gstModelShape1S0000001.A8h(146);
                    if (a8h != null) {
                        // A1i derives a second model from the same object; only its boolean field
                        // is consulted, and a null model counts as unset.
                        final GSTModelShape1S0000000 gstModelShape1S0000002 = GSTModelShape1S0000000.A1i((TreeModel)a8h, -436089060, -120253434, 736, 1540286324);
                        // Only a comment whose flag is set is posted; otherwise the pinned comment is cleared.
                        boolean b = false;
                        // Computes b as true only when the derived model exists and its flag is
                        // true. For example, a null model sets b false, a8h2 stays null, and
                        // control falls through to the null post below.
                        Label_0222: {
                            if (gstModelShape1S0000002 != null) {
                                if (((TreeJNI)gstModelShape1S0000002).getBooleanValue(1453242427)) {
                                    b = true;
                                    break Label_0222;
                                }
                            }
                            b = false;
                        }
                        Object a8h2 = o2;
                        if (b) {
                            a8h2 = a8h;
                        }
                        if (a8h2 != null) {
                            this.session.presenter.postPinnedComment(CommentItem.from(CommentIdExtractor.convert(a8h2)));
                            return;
                        }
                    }
                    // Reached both when A8h returns null and when the flag is unset, so either
                    // case clears the presenter's comment.
                    this.session.presenter.postPinnedComment(null);
                }
            }
        }
    }
    
    @Override
    public void onFailure(final Throwable t) {
        // Only logs under the session's TAG; the presenter keeps whatever comment it last
        // received.
        Logger2.error(PinnedCommentSession.TAG, "Failed to get subscription.");
    }
}
