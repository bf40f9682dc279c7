/*
 * Hosts feed stories for a groups surface. The constructor picks or builds the story host and
 * creates a delegating invalidator. Data, action and invalidate calls then go either to the base
 * controller or to that invalidator, depending on a flag fixed at construction. Feedback is
 * reported as off, and most comment callbacks ignore their input; the two delete paths pass their
 * logger to DeleteCommentLogger.fail. setFeedbackState sets the invalidator's forwarding target,
 * which only matters on the delegated path.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.enums.GraphQLCommentVoteReactionType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.APAProvider;

import java.util.List;
import com.facebook.litho.EventHandler;

public final class GroupsEnvironment extends ReactionUnitBaseController implements CommentReactionHandler, ReactionsFooterSource, FeedbackActions2, FeedbackEnvironment, FeedHostListener {
    /**
     * The story host returned by getFeedAdapter; it is chosen once in the constructor and never
     * replaced.
     */
    private final StoryHostRef feedAdapter;
    private final HostSession location;
    private final DelegatingInvalidator delegate;
    private final APAProvider shapeProvider;
    /**
     * The caller's story id, kept for outside readers; no method in this class reads it.
     */
    public final String storyId;
    /**
     * Fixed at construction; when true, dispatchData, dispatchActions and invalidate go to
     * delegate instead of the base controller.
     */
    private final boolean delegateEnabled;
    
    /**
     * One static instance shared by every GroupsEnvironment; it is handed both to the base
     * controller and to the delegating invalidator, so neither receives a runnable from the
     * caller.
     */
    private static final Runnable NO_OP_RUNNABLE = new NoOpRunnable();

    public GroupsEnvironment(InjectorContext lp, Integer num, Context context, HostSession hostSession, LifecycleCallback lifecycleCallback, Boolean bool, String str, RenderOptions renderOptions, TreeCallback treeCallback, APAProvider apaProvider, APAProvider apaProvider2, PrebuiltStoryHostRef prebuiltStoryHostRef) {
        super(context, NO_OP_RUNNABLE, lifecycleCallback);
        this.shapeProvider = new APAProvider(lp, 664);
        // Built on every construction but only used when the caller passes no treeCallback.
        CrfDataHandler crfDataHandler = new CrfDataHandler(lp);
        this.location = hostSession;
        this.storyId = str;
        if (treeCallback == null) {
            treeCallback = crfDataHandler;
        }
        // num is unboxed, so null throws NullPointerException. 1 reuses the prebuilt host, 2
        // builds a tab adapter from apaProvider2, and any other value builds a regular adapter
        // from apaProvider. Both builders get this environment, renderOptions and the resolved
        // treeCallback.
        switch (num) {
            case 1:
                this.feedAdapter = prebuiltStoryHostRef;
                break;
            case 2:
                this.feedAdapter = apaProvider2.createTabFeedAdapter(this, renderOptions, treeCallback);
                break;
            default:
                this.feedAdapter = apaProvider.createFeedAdapter(this, renderOptions, treeCallback);
                break;
        }
        // Unboxing a null Boolean here throws NullPointerException.
        this.delegateEnabled = bool;
        // Always created, even when delegateEnabled is false, so setFeedbackState never finds
        // delegate null.
        this.delegate = this.shapeProvider.createDelegatingInvalidator(NO_OP_RUNNABLE);
    }

    @Override
    public final HostSession getLocation() {
        return this.location;
    }

    @Override
    public final FeedbackLoggingParams getFeedbackLoggingParams() {
        // No logging params, in line with isFeedbackEnabled returning false.
        return null;
    }

    @Override
    public final boolean isFeedbackEnabled() {
        return false;
    }

    @Override
    public final StoryHostRef getFeedAdapter() {
        return this.feedAdapter;
    }

    @Override
    public final void dispatchData(Object... objArr) {
        // Exactly one of the base controller or the delegate handles the data; the early return
        // keeps the delegated branch from also running.
        if (!this.delegateEnabled) {
            super.dispatchData(objArr);
            return;
        }
        this.delegate.dispatch(objArr);
    }

    @Override
    public final void dispatchActions(StoryAttachmentHolder... storyAttachmentHolderArr) {
        if (!this.delegateEnabled) {
            super.dispatchActions(storyAttachmentHolderArr);
            return;
        }
        // The holders go to the delegate's value-dispatch entry, not its plain dispatch.
        this.delegate.dispatchWithValues(storyAttachmentHolderArr);
    }

    /**
     * Unless noted, the comment callbacks below accept the event and do nothing with it.
     */
    @Override
    public final void onCommentEdit(String str, GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback) {
    }

    @Override
    public final void onCommentView(GraphQLComment graphQLComment, View view) {
    }

    @Override
    public final void onCommentDelete(GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback, GraphQLFeedback graphQLFeedback2, DeleteCommentLogger commentDelegate) {
        // Nothing is deleted here; the delete logger goes to DeleteCommentLogger.fail with this
        // class name and the method name as labels.
        DeleteCommentLogger.fail(commentDelegate, "GroupsEnvironment", "onCommentDelete");
    }

    @Override
    public final void onCommentLike(GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback) {
    }

    @Override
    public final void onCommentReply(GraphQLComment graphQLComment) {
    }

    @Override
    public final void onCommentHide(GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback) {
    }

    @Override
    public final void onCommentReport(GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback) {
    }

    @Override
    public final void onCommentTextChanged(GraphQLComment graphQLComment, String str, String str2) {
    }

    @Override
    public final void onCommentAction(GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback, CommentPerfMarkers perfMarkers) {
    }

    @Override
    public final void handleCommentAction(GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback, FeedbackReaction reaction, CommentReactionCallback commentReactionCallback) {
    }

    @Override
    public final void onCommentPin(GraphQLComment graphQLComment) {
    }

    @Override
    public final void onCommentRemoveWithFeedback(String str, List list, String str2, boolean z, GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback, DeleteCommentLogger commentDelegate) {
        // Handled like onCommentDelete, labelled with this method's name.
        DeleteCommentLogger.fail(commentDelegate, "GroupsEnvironment", "onCommentRemoveWithFeedback");
    }

    @Override
    public final void onCommentClick(GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback) {
    }

    @Override
    public final void onCommentCollapse(GraphQLComment graphQLComment) {
    }

    @Override
    public final void onCommentMenu(GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback, View view) {
    }

    @Override
    public final void onCommentSeen(GraphQLComment graphQLComment) {
    }

    @Override
    public final void onCommentMention(GraphQLComment graphQLComment, EventHandler componentEvent) {
    }

    @Override
    public final void onCommentShare(GraphQLComment graphQLComment) {
    }

    @Override
    public final void onCommentImageTap(GraphQLComment graphQLComment, View view) {
    }

    @Override
    public final void voteComment(GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback, GraphQLCommentVoteReactionType graphQLCommentVoteReactionType) {
    }

    public final void setFeedbackState(AdBreakController3 feedbackState) {
        // Stored on the delegate whatever delegateEnabled is, but it only receives forwarded calls
        // when delegateEnabled is true.
        this.delegate.setDelegate(feedbackState);
    }

    @Override
    public final void invalidate() {
        // Same branch as the dispatch methods, so invalidation takes the same route as data and
        // actions.
        if (!this.delegateEnabled) {
            super.invalidate();
            return;
        }
        this.delegate.invalidate();
    }
}
