/*
 * Assembles the comment screen's collaborators and wires them together. The main constructor
 * builds the funnel session, a FeedbackStateHolder and a FeedbackSession, plus the core and
 * optional sink sets that values are pushed into. It points the action delegate at the story and
 * applies the logging params last. Static helpers turn an inspiration editor result into a
 * CacheKey for the edited media and open the predictive comments app for the current comment.
 * dismissVisibleUi closes the first visible layer. A second constructor holds only a presenter and
 * its callbacks.
 */
package app.livingroom;

import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.LithoView;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Set;

public final class FeedbackViewState implements FeedbackPart {
    public FeedbackLoggingParams feedbackLoggingParams;
    public StoryAttachmentHolder previousStoryHolder;
    public TopLevelCommentView topLevelCommentView;
    public GraphQLComment comment;
    /** The comment whose replies the screen shows, and who is told when it changes. */
    public GraphQLComment topLevelComment;
    public TopLevelCommentListener topLevelCommentListener;
    public InspirationEditNavigationUtil inspirationEditNavigationUtil;
    public volatile String pendingRequestId;
    public volatile String pendingFeedbackId;
    public Boolean isActive = false;
    public ScopeSnapshot serviceLocator;
    public Fragment fragment;
    public final CommentEvent commentActionsDelegate;
    public final CommentActionHandler commentActionHandler;
    public final CommentEventListener commentEventListener;
    public final CommentLogger commentLogger;
    public final FeedbackAnalytics feedbackAnalytics;
    /**
     * Copied to commentActionHandler.cachedId at the end of the main constructor.
     */
    public Long cachedId;
    public boolean isEmbedded;
    public ContextHolder contextHolder;
    public final CommentsFunnelSession commentsFunnelSession;
    public final boolean isLightweight;
    public final FeedbackSubscriber feedbackSubscriber;
    public final FeedbackStateHolder feedbackStateHolder;
    public final FeedbackSession feedbackSession;
    /**
     * In the main constructor this holds the funnel session and the action delegate. The sub-reply
     * controller is added when its gatekeeper check passes.
     */
    public final Set coreSinks;
    /**
     * Holds feedbackSubscriber and valueHolder. When not lightweight, it also holds
     * feedbackSession and, if one was built, replyComposerHelper.
     */
    public final Set optionalSinks;
    public ReplyComposerHelper replyComposerHelper;
    public FeedbackValueHolder valueHolder;
    public SubReplyController subReplyController;
    public final CommentRefreshHandler refreshHandler;
    public StoryAttachmentHolder storyHolder;
    public CommentEventListener presenter;
    public ViewCallbacks2 callbacks;
    public boolean expanded;

    /**
     * Returns null unless the result code is -1 (Activity.RESULT_OK) and the result list is
     * non-empty. Only the first media entry is used. On an OK result the intent must carry extras,
     * or this throws.
     */
    public static CacheKey processInspirationResult(FeedbackViewState feedbackViewState, int i, Intent intent) {
        if (i != -1) {
            return null;
        }
        ImmutableList immutableList = ((InspirationResultModel) intent.getExtras().getParcelable(StringTable.get(749))).A02;
        if (i != -1 || immutableList.size() == 0) {
            return null;
        }
        ComposerMedia composerMedia = (ComposerMedia) immutableList.get(0);
        CreativeEditingData creativeEditingData = composerMedia.mCreativeEditingData;
        // Rotation defaults to 0 when the media has no creative editing data. Only a non-zero
        // rotation triggers the cache step below.
        int i2 = 0;
        if (creativeEditingData != null) {
            i2 = creativeEditingData.rotation;
        }
        // The navigation helper is built on first use and kept on the state. It is given an
        // EmptyComposerCallback, so its launch requests do nothing.
        if (feedbackViewState.inspirationEditNavigationUtil == null) {
            feedbackViewState.inspirationEditNavigationUtil = ((APAProviderShape0S0000000) ServiceLookup.get(14, 26981, feedbackViewState.serviceLocator)).A1z(new EmptyComposerCallback());
        }
        // The editor result is applied to a one-element list holding the original media, and the
        // first entry of the result is used.
        ImmutableList editedMedia = feedbackViewState.inspirationEditNavigationUtil.replaceEditedMedia(intent, ImmutableList.of(composerMedia));
        MediaItem mediaItem = (MediaItem) AttachmentUtils.getMediaItems(editedMedia).get(0);
        // For a rotation of 90, that value is stored against the edited item's uri in the editor
        // cache, and the media item is re-read for that uri. The key then uses the re-read item.
        // With rotation 0, the item from the edited list is kept.
        if (i2 != 0) {
            Uri uri = mediaItem.A08();
            ((MediaEditorCache) ServiceLookup.get(6, 17755, feedbackViewState.serviceLocator)).put(uri, i2);
            mediaItem = ((LocalMediaCheck) ServiceLookup.get(7, 17658, feedbackViewState.serviceLocator)).getMediaItem(uri, VisibilityState.PHOTO);
        }
        // The bundle's editing data comes from the edited media, not the original.
        ComposerMedia composerMedia2 = (ComposerMedia) editedMedia.get(0);
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringTable.get(230), composerMedia2.mCreativeEditingData);
        bundle.putParcelable(StringTable.get(17), composerMedia2.mVideoCreativeEditingData);
        bundle.putString(StringTable.get(334), composerMedia2.mVideoUploadQuality);
        InspirationEditingData inspirationEditingData = composerMedia2.mInspirationEditingData;
        // Added only when both the editing data and its editedImageUri are non-null.
        if (!(inspirationEditingData == null || inspirationEditingData.editedImageUri == null)) {
            bundle.putString("edited_display_uri", inspirationEditingData.editedImageUri);
        }
        // The edit flag is also judged on the edited media.
        bundle.putBoolean("is_media_edited", ComposerVideoChecker.hasEdits(composerMedia2));
        // The key pairs the chosen media item with the editing bundle.
        return CacheKey.create(mediaItem, bundle);
    }

    /**
     * Sends the app the product id, the tracking string, the current comment's id (null when no
     * comment is set), a styles action string from the gatekeeper store defaulting to
     * "pill-click-to-populate", and the seller-reply flag. bool is unboxed, so it must be
     * non-null, and topLevelCommentView must be set.
     */
    public static void openPredictiveComments(FeedbackViewState feedbackViewState, String str, String str2, Boolean bool) {
        Bundle bundle = new Bundle();
        GraphQLComment graphQLComment = feedbackViewState.comment;
        String commentId = graphQLComment != null ? graphQLComment.AHx() : null;
        String stylesActions = ((GatekeeperStore) ServiceLookup.get(2, 41425, feedbackViewState.serviceLocator)).getString(847628975735231L, "pill-click-to-populate");
        bundle.putString("groupCommerceProductItemID", str);
        bundle.putString("tracking", str2);
        bundle.putString("commentID", commentId);
        bundle.putString("stylesActions", stylesActions);
        bundle.putBoolean("isSellerReply", bool.booleanValue());
        // The tracking params are built from the same styles string and flag that went into the
        // bundle.
        feedbackViewState.topLevelCommentView.openApp("GroupCommercePredictiveCommentsApp", bundle, -1, StoryUtil.buildTrackingParams(stylesActions, bool.booleanValue()));
    }

    /**
     * Spreads one params object to this state, the action delegate, the funnel logger state if it
     * is found, the funnel session and the view. A null argument is stored on this state before
     * checkNotNull throws NullPointerException, and nothing further is updated.
     */
    public final void setFeedbackLoggingParams(FeedbackLoggingParams feedbackLoggingParams) {
        this.feedbackLoggingParams = feedbackLoggingParams;
        CommentEvent commentActionsDelegate = this.commentActionsDelegate;
        Preconditions.checkNotNull(feedbackLoggingParams);
        commentActionsDelegate.loggingParams = feedbackLoggingParams;
        FunnelLoggerState funnelLoggerState = (FunnelLoggerState) ServiceLookup.get(1, 25132, commentActionsDelegate.injector);
        if (funnelLoggerState != null) {
            funnelLoggerState.loggingParams = feedbackLoggingParams;
        }
        // Without a funnel session, the id check and hand-off are skipped.
        CommentsFunnelSession commentsFunnelSession = this.commentsFunnelSession;
        if (commentsFunnelSession != null) {
            long j = feedbackLoggingParams.funnelInstanceId;
            FeedbackLoggingParams feedbackLoggingParams2 = commentsFunnelSession.loggingParams;
            // Replacing params must keep the same funnelInstanceId; a different value throws
            // IllegalArgumentException.
            Preconditions.checkArgument(j == feedbackLoggingParams2.funnelInstanceId, "new feedback logging params must have the same comments funnel logger instance id");
            commentsFunnelSession.loggingParams = feedbackLoggingParams;
        }
        TopLevelCommentView topLevelCommentView = this.topLevelCommentView;
        // The view receives the params only if it is already attached.
        if (topLevelCommentView != null) {
            topLevelCommentView.setFeedbackLoggingParams(feedbackLoggingParams);
        }
    }

    /**
     * Checks the layers in order and handles only the first one found. A shown composer closes the
     * whole funnel session. Otherwise a visible overlay LithoView is hidden. Otherwise, when the
     * funnel uses a comments host, its presenter is told to dismiss. It returns true whenever a
     * host exists, even with no presenter, and false only when no case applies.
     * commentsFunnelSession must be set.
     */
    public final boolean dismissVisibleUi() {
        boolean z;
        boolean z2;
        CommentsFunnelSession commentsFunnelSession = this.commentsFunnelSession;
        SproutsComposerHost sproutsComposerHost = commentsFunnelSession.composerHost;
        // A composer counts only when it exists and isShown reports true.
        if (sproutsComposerHost != null) {
            z = true;
            if (!sproutsComposerHost.isShown()) {
                z = false;
            }
        } else {
            z = false;
        }
        if (!z) {
            // A LithoView counts as visible only when its visibility is exactly View.VISIBLE;
            // INVISIBLE and GONE both fail.
            LithoView lithoView = commentsFunnelSession.lithoView;
            if (lithoView != null) {
                z2 = true;
                if (lithoView.getVisibility() != View.VISIBLE) {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
            if (z2) {
                commentsFunnelSession.hideOverlayView();
                return true;
            }
            if (commentsFunnelSession.usesCommentsHost) {
                CommentsHost commentsHost = commentsFunnelSession.commentsHost;
                if (commentsHost != null) {
                    CommentsPresenter commentsPresenter = commentsHost.presenter;
                    if (commentsPresenter != null) {
                        // The sheet is recorded as dismissed before the listener hears it, even when
                        // no listener is attached.
                        commentsPresenter.stateHolder.setValue(true);
                        CommentsUiListener commentsUiListener = commentsPresenter.listener;
                        if (commentsUiListener != null) {
                            commentsUiListener.onDismissed();
                            return true;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        // Reached only when the composer is shown; it closes the session rather than hiding one
        // layer.
        CommentsFunnelSession.closeSession(commentsFunnelSession);
        return true;
    }

    public FeedbackViewState(InjectorContext injectorContext, Fragment fragment, CommentEvent commentActionsDelegate, CommentActionHandler commentActionHandler, CommentStateUpdater commentStateUpdater, FeedbackLoggingParams feedbackLoggingParams, boolean z, boolean z2, Function function, CommentListener commentListener, StoryAttachmentHolder storyAttachmentHolder, CommentEventListener commentEventListener, CommentHostHolder commentHostHolder, Long l, boolean z3, ContextHolder contextHolder, CommentLogger commentLogger, FeedbackAnalytics feedbackAnalytics, FeedbackSubscriber feedbackSubscriber, APAProviderShape0S0000000 funnelSessionProvider, APAProviderShape0S0000000 stateHolderProvider, APAProviderShape0S0000000 feedbackSessionProvider, APAProviderShape0S0000000 replyComposerProvider, APAProviderShape0S0000000 refreshHandlerProvider) {
        this.serviceLocator = new ScopeSnapshot(19, injectorContext);
        // Only these two arguments are checked. fragment and feedbackSubscriber are dereferenced
        // below, so they must also be non-null.
        Preconditions.checkNotNull(commentActionsDelegate);
        Preconditions.checkNotNull(commentStateUpdater);
        this.fragment = fragment;
        this.commentActionsDelegate = commentActionsDelegate;
        this.commentActionHandler = commentActionHandler;
        this.commentEventListener = commentEventListener;
        this.commentLogger = commentLogger;
        this.feedbackAnalytics = feedbackAnalytics;
        this.cachedId = l;
        this.isEmbedded = z3;
        this.contextHolder = contextHolder;
        // The funnel session is built with the same params passed to setFeedbackLoggingParams at
        // the end, so its id check passes there. With no story holder, the id passed is null.
        this.commentsFunnelSession = funnelSessionProvider.A1J(storyAttachmentHolder != null ? StoryUtil.getStoryId((GraphQLStory) storyAttachmentHolder.model) : null, feedbackLoggingParams, z);
        // The back-reference is set right after creation so the funnel session can reach this
        // state.
        this.commentsFunnelSession.owner = this;
        this.isLightweight = z2;
        this.feedbackSubscriber = feedbackSubscriber;
        // The subscriber reports changes back to this state through the new listener.
        feedbackSubscriber.changeListener = new FeedbackChangeListener(this);
        this.feedbackStateHolder = new FeedbackStateHolder(stateHolderProvider, commentStateUpdater);
        // The session receives this state's FeedbackStateHolder, so the session's subscribers
        // update the same holder this state owns.
        this.feedbackSession = feedbackSessionProvider.A1L(function, commentEventListener, commentHostHolder, commentListener, this.commentLogger, this.feedbackAnalytics, this.feedbackStateHolder);
        this.feedbackSession.commentsFunnel = this.commentsFunnelSession;
        this.coreSinks = MutableSets.newSet(new FeedbackSink[]{this.commentsFunnelSession, this.commentActionsDelegate});
        this.optionalSinks = MutableSets.newSet(new FeedbackSink[]{this.feedbackSubscriber});
        // A reply composer helper is made only when the fragment has a manager. Otherwise it stays
        // null and is not added to the sinks.
        FragmentManager fragmentHost = fragment.A0S;
        if (fragmentHost != null) {
            this.replyComposerHelper = new ReplyComposerHelper(replyComposerProvider, fragmentHost, commentActionsDelegate);
        }
        Set set = this.optionalSinks;
        FeedbackValueHolder feedbackValueHolder = new FeedbackValueHolder();
        this.valueHolder = feedbackValueHolder;
        set.add(feedbackValueHolder);
        // A lightweight state leaves the FeedbackSession out of the sinks, so holders pushed to
        // the sinks never bind it through this path.
        if (!this.isLightweight) {
            this.optionalSinks.add(this.feedbackSession);
            ReplyComposerHelper replyComposerHelper = this.replyComposerHelper;
            if (replyComposerHelper != null) {
                this.optionalSinks.add(replyComposerHelper);
            }
        }
        // The sub-reply controller exists only when the gatekeeper store returns true for this
        // key, and it then joins the core sinks.
        if (((GatekeeperStore) ServiceLookup.get(2, 41425, this.serviceLocator)).getBoolean(288948219814785L)) {
            Set set2 = this.coreSinks;
            SubReplyController subReplyController = new SubReplyController(commentListener, storyAttachmentHolder);
            this.subReplyController = subReplyController;
            set2.add(subReplyController);
        }
        // Unlike the session's own handler, this one is built whether or not commentListener is
        // null.
        this.refreshHandler = refreshHandlerProvider.A1M(this.feedbackAnalytics, commentListener, commentHostHolder);
        this.storyHolder = storyAttachmentHolder;
        CommentEvent delegate = this.commentActionsDelegate;
        delegate.feedbackModel = storyAttachmentHolder;
        GraphQLStory graphQLStory = storyAttachmentHolder != null ? (GraphQLStory) storyAttachmentHolder.model : null;
        // storyId is null when there is no holder or its model is null.
        delegate.storyId = graphQLStory != null ? StoryUtil.getStoryId(graphQLStory) : null;
        SubReplyController subReplyController = this.subReplyController;
        // The controller is pointed at the same holder and refreshed once.
        if (subReplyController != null) {
            subReplyController.storyHolder = storyAttachmentHolder;
            SubReplyController.refresh(subReplyController);
        }
        // This runs after the delegate and funnel session exist, so both receive the params.
        // topLevelCommentView is still null here, so no view receives them.
        setFeedbackLoggingParams(feedbackLoggingParams);
        // The same cached id goes to the action handler.
        this.commentActionHandler.cachedId = l;
    }

    /**
     * Apart from presenter and callbacks, every field keeps its default: serviceLocator and
     * fragment are null and isActive stays false.
     */
    public FeedbackViewState(CommentEventListener presenter, ViewCallbacks2 callbacks) {
        this.presenter = presenter;
        this.callbacks = callbacks;
        // This form holds a presenter and its callbacks alone; the final fields stay empty.
        this.commentActionsDelegate = null;
        this.commentActionHandler = null;
        this.commentEventListener = null;
        this.commentLogger = null;
        this.feedbackAnalytics = null;
        this.commentsFunnelSession = null;
        this.isLightweight = false;
        this.feedbackSubscriber = null;
        this.feedbackStateHolder = null;
        this.feedbackSession = null;
        this.coreSinks = null;
        this.optionalSinks = null;
        this.refreshHandler = null;
    }
}
