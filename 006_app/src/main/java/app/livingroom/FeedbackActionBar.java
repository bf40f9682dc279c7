/*
 * Video player plugin that builds a like, comment and share bar from its layout, binds it to a
 * story taken from the player params, and keeps the counts current through event subscriptions.
 * onParamsUpdated checks the GraphQLStoryProps extra, stores it in storyProps, draws the buttons
 * and counts with bindCounts, then replaces the subscriptions: a feedback refresh subscription
 * made with the feedback id, plus registration of the like-state and feedback handlers on an
 * action event bus. unbindListeners undoes both and runs before each rebind and on unbind, so at
 * most one refresh subscription is held. Click handlers and LikeStateHandler read storyProps back
 * through this object; LikeStateHandler replaces it and calls bindCounts again.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLVideo;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

/**
 * Base class for the video feedback action bar: like, comment and share buttons
 * plus reaction and comment counts for the bound story.
 */
public abstract class FeedbackActionBar extends BasePlugin {

    /**
     * Both labels are loaded once in the constructor and are used only as the like button's
     * content description.
     */
    private final String likeLabel;
    private final String unlikeLabel;

    /** The story props bound via {@link #onParamsUpdated(RichVideoPlayerParams, boolean)}. */
    public FeedProps storyProps;

    public ViewStub commentStub;

    private ActionButtonView likeButton;
    private ActionButtonView shareButton;
    private ActionButtonView commentButton;
    private View extraButton;
    private FbTextView reactionCountText;
    private FbTextView commentCountText;
    public SharePopover sharePopover;
    public View contextView;
    public View summaryView;

    /** Shared by the comment button and the extra button. */
    public final View.OnClickListener commentClickListener = new CommentClickHandler(this);

    /** Handles {@link LikeStateEvent}. */
    public final FeedRowHandlerBase feedRowHandler = new LikeStateHandler(this);

    /**
     * Registered and unregistered on the action event bus together with feedRowHandler.
     */
    public final EventSubscriberBase feedbackEventListener = new FeedbackEventHandler(this);

    /** Feedback refresh subscription for the bound story; cleared on unbind. */
    public EventSubscription pendingSubscription;

    /**
     * Scope snapshot passed to every ServiceLocator.getComponent lookup in this class and in
     * FeedbackClickListener.
     */
    public ScopeSnapshot injector;

    /** Injected: SpringSystem provider for {@link ActionButtonView#setSpring}. */
    public Provider springProvider;

    /** Injected: provider of the FeedbackController2. */
    public Provider contextProvider;

    public FeedbackActionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The locator is captured by the spring lambda, so each springProvider.get() calls
        // SpringSystem.create with it.
        ServiceLocator locator = ServiceLocator.get(getContext());
        injector = new ScopeSnapshot(5, locator);
        springProvider = () -> SpringSystem.create(locator);
        contextProvider = ProviderFactory2.getProvider(17542, locator);

        // Must run before any lookup below, since the subclass layout from getContentView supplies
        // all the views.
        setContentView(getContentView());

        likeLabel = getResources().getString(2131825169);
        unlikeLabel = getResources().getString(2131825168);

        this.likeButton = (ActionButtonView) getViewById(2131300484);
        this.shareButton = (ActionButtonView) getViewById(2131303705);
        this.commentButton = (ActionButtonView) getViewById(2131297557);
        // The lambda runs on every get, so each of the three buttons gets its own SpringSystem.
        likeButton.setSpring((SpringSystem) springProvider.get());
        commentButton.setSpring((SpringSystem) springProvider.get());
        shareButton.setSpring((SpringSystem) springProvider.get());
        // These three views are optional: they stay null when the layout lacks them, and later
        // code checks for null before using them.
        this.extraButton = (View) findOptionalViewById(2131299162).orNull();
        this.reactionCountText = (FbTextView) findOptionalViewById(2131300487).orNull();
        this.commentCountText = (FbTextView) findOptionalViewById(2131297616).orNull();
        this.sharePopover = (SharePopover) (Object) getViewById(2131299102);
        // The share popover is anchored to the share button found above, so the share button must
        // exist first.
        sharePopover.setSharePopoverAnchor(shareButton);
        this.contextView = getViewById(2131299101);
        this.summaryView = getViewById(2131299112);

        // Like clicks go to FeedbackClickListener and share clicks to a new ShareClickHandler;
        // comment and extra clicks share the one commentClickListener.
        likeButton.setOnClickListener(new FeedbackClickListener(this));
        shareButton.setOnClickListener(new ShareClickHandler(this));
        commentButton.setOnClickListener(commentClickListener);
        // The extra button is optional, so it gets the listener only when the layout has it.
        if (extraButton != null) {
            extraButton.setOnClickListener(commentClickListener);
        }
    }

    @Override
    public void onUnbind(RichVideoPlayerParams previousParams) {
        unbindListeners();
    }

    /**
     * Clears pendingSubscription after unsubscribing so a second call skips it; the two unregister
     * calls run on every call, whether or not the handlers are registered.
     */
    private void unbindListeners() {
        if (pendingSubscription != null) {
            ((EventBus11) ServiceLocator.getComponent(
                    1, 25507, injector))
                    .unsubscribe(pendingSubscription);
            pendingSubscription = null;
        }
        ((ActionEventBus) ServiceLocator.getComponent(
                0, 9139, injector))
                .unregister(feedRowHandler);
        ((ActionEventBus) ServiceLocator.getComponent(
                0, 9139, injector))
                .unregister(feedbackEventListener);
    }

    /** Logging source: the fullscreen player when the attached player is fullscreen, else plain video. */
    public static String getFeedbackSource(FeedbackActionBar plugin) {
        // The plugin is read as a RichVideoPlayerPlugin; with no attached player, or any type
        // other than FULLSCREEN, the source is "video".
        RichVideoPlayer player = ((RichVideoPlayerPlugin) plugin).richVideoPlayer;
        if (player != null && player.getPlayerType() == PlayerType.FULLSCREEN) {
            return "video_fullscreen_player";
        }
        return "video";
    }

    /** Binds the story from the player params, or disables the plugin when none is usable. */
    @Override
    public void onParamsUpdated(RichVideoPlayerParams params, boolean show) {
        // When show is set, every button and count is hidden first; if a story is then bound,
        // bindCounts shows only the ones that story allows.
        if (show) {
            hideActionViews();
        }

        ImmutableMap<String, Object> extras = params.extras;
        // With no extras or no story props the plugin is disabled and nothing is bound.
        if (extras == null || !extras.containsKey("GraphQLStoryProps")) {
            ((RichVideoPlayerPlugin) this).disable();
            return;
        }

        // Params carrying both keys from StringConstants5 skip binding and reach the disable call
        // at the end.
        boolean isGifLoop = params.extras.containsKey(StringConstants5.get(11))
                && params.extras.containsKey(StringConstants5.get(10));
        if (!isGifLoop) {
            Object storyObj = params.extras.get("GraphQLStoryProps");
            // Preconditions.checkArgument throws IllegalArgumentException when the extra is not a
            // FeedProps or its model is not a GraphQLStory.
            Preconditions.checkArgument(storyObj instanceof FeedProps);
            FeedProps props = (FeedProps) storyObj;

            Preconditions.checkArgument(props.model instanceof GraphQLStory);
            storyProps = props;
            GraphQLStory story = (GraphQLStory) storyProps.model;
            // A story without feedback is not bound and falls through to disable.
            if (story.getFeedback() != null) {
                bindCounts(storyProps.model);
                sharePopover.bindStory(storyProps, getFeedbackSource(this));
                // Old subscriptions are dropped before new ones are made, so binding another story
                // leaves nothing registered for the previous feedback.
                unbindListeners();

                Object model = storyProps.model;
                if (model != null && ((GraphQLStory) model).getFeedback() != null) {
                    // The refresh subscription is made with the feedback id and
                    // storyPropsListener; its handle is kept for unbindListeners.
                    pendingSubscription = ((EventBus11) ServiceLocator.getComponent(
                            1, 25507, injector))
                            .subscribe(FeedbackRefreshEvent.class,
                                    ((GraphQLStory) storyProps.model).getFeedback().getId(),
                                    storyPropsListener);
                    ((ActionEventBus) ServiceLocator.getComponent(
                            0, 9139, injector))
                            .register(feedRowHandler);
                    ((ActionEventBus) ServiceLocator.getComponent(
                            0, 9139, injector))
                            .register(feedbackEventListener);
                }
                // Returning here skips the disable call that every other path reaches.
                return;
            }
        }
        ((RichVideoPlayerPlugin) this).disable();
    }

    /** Hides all action buttons and counters. */
    public void hideActionViews() {
        // Hidden views take no layout space.
        likeButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        commentButton.setVisibility(View.GONE);
        // The count texts are optional views and may be null.
        if (reactionCountText != null) {
            reactionCountText.setVisibility(View.GONE);
        }
        if (commentCountText != null) {
            commentCountText.setVisibility(View.GONE);
        }
    }

    /**
     * Passed to the refresh subscription in onParamsUpdated; as a field initializer it is set
     * before the constructor body runs.
     */
    public final EventSubscriber7 storyPropsListener = new StoryPropsCallback(this);

    /**
     * Button state is read from storyProps.model, while both counts come from the model argument,
     * which here is always storyProps.model. A model that is neither GraphQLComment nor
     * GraphQLStory is cast to GraphQLVideo, so any other type throws ClassCastException.
     */
    public final void bindCounts(Object model) {
        GraphQLStory story = (GraphQLStory) storyProps.model;
        // Each like-button property picks one of two values by doesViewerLike; the button is
        // hidden when the viewer cannot like.
        likeButton.setVisibility(story.canViewerLike() ? View.VISIBLE : View.GONE);
        likeButton.setDrawable(story.doesViewerLike() ? 2131235297 : 2131235296);
        likeButton.setTextColor(ColorResolver.resolve(getContext(), story.doesViewerLike() ? 2131100196 : 2131100478));
        likeButton.setContentDescription(story.doesViewerLike() ? likeLabel : unlikeLabel);

        shareButton.setVisibility(StoryUtil.canShare(story) ? View.VISIBLE : View.GONE);
        commentButton.setVisibility(story.canComment() ? View.VISIBLE : View.GONE);

        String reactionText = null;
        String commentCountTextStr = null;
        String likeCountTextStr = null;

        int likeCount;
        // First count: the reaction count for a story, otherwise the like count from the model's
        // feedback, or 0 when it has no feedback.
        if (model instanceof GraphQLComment) {
            GraphQLFeedback comment = GraphQLComment.getFeedbackOf((GraphQLComment) model);
            likeCount = comment != null ? StoryFeedbackHelper.getLikeCount(comment) : 0;
        } else if (model instanceof GraphQLStory) {
            likeCount = ((GraphQLStory) model).getReactionCount();
        } else {
            GraphQLFeedback comment = GraphQLComment.getFeedbackOf((GraphQLVideo) model);
            likeCount = comment != null ? StoryFeedbackHelper.getLikeCount(comment) : 0;
        }
        // A count of 0 leaves the text null, which hides the reaction text below. A count of 1
        // uses a singular string with no number; a count of 2 or more is formatted by
        // CountFormatter and passed as the argument of the plural string.
        if (likeCount > 0) {
            String formatted = ((CountFormatter) ServiceLocator.getComponent(
                    3, 33603, injector))
                    .format(likeCount, 1);
            Resources res = getResources();
            Object[] args = { formatted };
            likeCountTextStr = likeCount == 1
                    ? res.getString(2131832495)
                    : res.getString(2131832494, args);
        }
        // reactionText is reused as a holder for each count text in turn.
        reactionText = likeCountTextStr;

        if (reactionCountText != null && reactionText != null) {
            reactionCountText.setText(reactionText);
            reactionCountText.setVisibility(View.VISIBLE);
        } else if (reactionCountText != null) {
            reactionCountText.setVisibility(View.GONE);
        }

        // Second count: the comment count for a story, otherwise the reaction count from the
        // model's feedback, or 0 when it has no feedback.
        int reactionCount;
        if (model instanceof GraphQLComment) {
            GraphQLFeedback comment = GraphQLComment.getFeedbackOf((GraphQLComment) model);
            reactionCount = comment != null ? StoryFeedbackHelper.getReactionCount(comment) : 0;
        } else if (model instanceof GraphQLStory) {
            reactionCount = ((GraphQLStory) model).getCommentCount();
        } else {
            GraphQLFeedback comment = GraphQLComment.getFeedbackOf((GraphQLVideo) model);
            reactionCount = comment != null ? StoryFeedbackHelper.getReactionCount(comment) : 0;
        }
        if (reactionCount > 0) {
            String formatted = ((CountFormatter) ServiceLocator.getComponent(
                    3, 33603, injector))
                    .format(reactionCount, 1);
            Resources res = getResources();
            Object[] args = { formatted };
            commentCountTextStr = reactionCount == 1
                    ? res.getString(2131832462)
                    : res.getString(2131832461, args);
        }
        reactionText = commentCountTextStr;

        if (commentCountText != null && reactionText != null) {
            commentCountText.setText(reactionText);
            commentCountText.setVisibility(View.VISIBLE);
        } else if (commentCountText != null) {
            // Unlike the reaction text, the comment count keeps its space
            // when empty.
            commentCountText.setVisibility(View.INVISIBLE);
        }
    }

    /** Returns the listener shared by the comment button and the extra button. */
    public View.OnClickListener getCommentClickListener() {
        return commentClickListener;
    }

    /** Returns a new share click handler. */
    public View.OnClickListener getShareClickListener() {
        // A new handler is made on each call, unlike the single shared comment listener.
        return new ShareClickHandler(this);
    }

    public abstract int getContentView();

    public abstract String getLogContextTag();

    /** The view with the id, absent when the layout has none. */
    public final Optional<View> findOptionalViewById(int id) {
        // A missing view becomes absent instead of null; the constructor turns it back into null
        // with orNull.
        return Optional.fromNullable(findViewById(id));
    }
}
