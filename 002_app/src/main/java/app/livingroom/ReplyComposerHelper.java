/*
 * Stores the provider, fragment manager and comment event it is built with, and, as a
 * FeedbackSink, keeps only the value most recently passed to accept.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;
import com.facebook.inject.APAProviderShape0S0000000;

/** Opens the reply composer for comments the feedback screen's sinks hand it. */
public final class ReplyComposerHelper implements FeedbackSink {
    public final APAProviderShape0S0000000 provider;
    public final FragmentManager fragmentManager;
    public final CommentEvent commentActions;
    /**
     * Null until the first accept call, then overwritten by each later call; earlier values are
     * not kept.
     */
    public Object lastAccepted;

    public ReplyComposerHelper(APAProviderShape0S0000000 provider, FragmentManager fragmentManager, CommentEvent commentActions) {
        this.provider = provider;
        this.fragmentManager = fragmentManager;
        this.commentActions = commentActions;
    }

    @Override
    public final void accept(Object value) {
        this.lastAccepted = value;
    }
}
