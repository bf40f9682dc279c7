/*
 * Plugin view that shows a streaming comment composer and reaction bar over a video and wires them
 * to shared services found through its scope snapshot. The constructor inflates the layout and
 * hooks the shared reaction bar controller to a sender and a state listener. onParamsUpdated binds
 * a story's feedback, draft text, click handlers and an optional poll presenter, and
 * onPluginUnbind undoes those bindings. With auto-hide, a main-thread handler and an offset
 * listener hide the comment scroll view after 2000 ms or when the offset moves.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

public class SocialPlayerStreamingUfiView extends BasePlugin {
    public CommentComposerView composer;
    public CommentScrollView scrollView;
    /**
     * Only the boolean constructor sets this; it gates the delayed hide and the offset listener in
     * both bind and unbind.
     */
    public boolean autoHide = false;
    public final HideFooterHandler hideHandler = new HideFooterHandler(this);
    /**
     * Assigned last in the three-argument constructor, so it exists before any bind or unbind
     * call.
     */
    private final ExpandableListener expandableListener;
    private final View.OnClickListener commentClickListener = new ViewCommentClickListener(this);
    private final CommentDraftListener feedbackListener = new ViewFeedbackListener(this);
    /**
     * Per-instance scope snapshot used for every service lookup in this view and its listeners.
     */
    public ScopeSnapshot serviceHolder;
    private Context context;
    /**
     * Created only while still null, so at most once per view instance.
     */
    private FbbPollPresenter commentPresenter;
    /**
     * Feedback of the bound story. It is null before binding, after unbind, or when the story has
     * none, and the draft listener compares ids against it.
     */
    public GraphQLFeedback feedback;
    private ReactionBarView footer;

    /**
     * Casts the plugin environment to an expandable one; it throws NullPointerException if no
     * environment is set and ClassCastException if the environment is of another kind.
     */
    private ExpandableEnvironment getExpandableEnvironment() {
        PluginListener pluginListener = this.environment;
        Preconditions.checkNotNull(pluginListener);
        return (ExpandableEnvironment) pluginListener;
    }

    /**
     * Undoes what onParamsUpdated set up. It releases the reaction bar view and clears its
     * reactions, resets the reaction sender, detaches listeners, releases any poll presenter,
     * scrolls the comments and drops the feedback.
     */
    @Override
    public final void onPluginUnbind() {
        ReactionBarController reactionBarController = (ReactionBarController) ServiceLocator.getService(0, 25234, this.serviceHolder);
        // The bar view is null when no composer bind has set it since the last unbind, so release
        // is skipped.
        if (reactionBarController.reactionBarView != null) {
            reactionBarController.releaseView(reactionBarController.reactionBarView);
        }
        reactionBarController.reactionViews.clear();
        reactionBarController.reactionBarView = null;
        ((SimpleStreamingReactionSender) ServiceLocator.getService(3, 10530, this.serviceHolder)).reset();
        // Detaching the composer, comment button and draft-cache listeners stops the shared
        // services from calling back into this view.
        this.composer.setCommentComposerClickListener(null);
        ((CommentInputCache) ServiceLocator.getService(5, 24584, this.serviceHolder)).listeners.remove(this.feedbackListener);
        this.composer.commentButton.setOnClickListener(null);
        if (this.commentPresenter != null) {
            this.commentPresenter.release();
        }
        this.scrollView.fullScroll(17);
        this.feedback = null;
        // With auto-hide, the view is shown again, a hide is scheduled for 2000 ms later, and
        // offset updates stop reaching it.
        if (this.autoHide) {
            // Clearing pending message 1 first leaves a single hide scheduled, so repeated calls
            // restart the 2000 ms timer instead of stacking hides.
            this.hideHandler.removeMessages(1);
            this.hideHandler.sendEmptyMessageDelayed(1, 2000);
            this.scrollView.setVisibility(View.VISIBLE);
            getExpandableEnvironment().removeOffsetListener(this.expandableListener);
        }
    }

    /**
     * Returns the comment scroll view, the part that auto-hide shows and hides.
     */
    public View getFooterView() {
        return this.scrollView;
    }

    @Override
    public String getLogContextTag() {
        return "SocialPlayerStreamingUfiPlugin";
    }

    /**
     * Binds the story from the player params. The scroll view is shown and feedback is read; with
     * isBindComposer the composer, reaction bar, draft text and listeners are wired. Reaction
     * binding and the comment-button handler run for any non-null feedback.
     */
    @Override
    public final void onParamsUpdated(RichVideoPlayerParams params, boolean isBindComposer) {
        this.scrollView.setVisibility(View.VISIBLE);
        FeedProps feedProps = FeedUnitExtractor.extractFeedProps(params);
        Preconditions.checkNotNull(feedProps);
        ImmutableMap<String, Object> extra = params.extras;
        // The params must carry a FeedbackLoggingParams under this extras key. A missing map or
        // key fails the check below, and a value of another type fails on the cast.
        Object valueOfPlayerOrigin = extra == null ? null : extra.get("SP_FEEDBACK_LOGGING_PARAMS");
        Preconditions.checkNotNull(valueOfPlayerOrigin);
        FeedbackLoggingParams feedbackLoggingParams = (FeedbackLoggingParams) valueOfPlayerOrigin;
        this.feedback = ((GraphQLStory) feedProps.story).getFeedback();
        // A story without feedback returns here, leaving the scroll view visible and feedback
        // null, so draft updates are ignored.
        if (this.feedback == null) {
            return;
        }
        if (isBindComposer) {
            // A poll presenter is built only when the params are eligible, none exists yet and the
            // autoplay config is enabled; its poll is fetched near the end of this method.
            if (FeedUnitExtractor.isEligible(params) && this.commentPresenter == null && ((AutoplayConfig) ServiceLocator.getService(6, 25700, this.serviceHolder)).isEnabled()) {
                RichVideoPlayerView richVideoPlayer = (RichVideoPlayerView) this.richVideoPlayer;
                Preconditions.checkNotNull(richVideoPlayer);
                APAProviderShape provider = (APAProviderShape) ServiceLocator.getService(7, 26437, this.serviceHolder);
                Context context = this.context;
                CommentComposerView commentComposerView = this.composer;
                this.commentPresenter = new FbbPollPresenter(provider, context, richVideoPlayer, commentComposerView, UfiSurface.PLUGIN);
            }
            // Points the shared reaction bar controller at this composer's bar; unbind releases
            // the bar and sets this back to null.
            ReactionBarController reactionBarController = (ReactionBarController) ServiceLocator.getService(0, 25234, this.serviceHolder);
            reactionBarController.reactionBarView = this.composer.reactionBar;
            // At least 400 ms between reactions the bar accepts.
            reactionBarController.minMutationIntervalMs = 400;
            ((CommentInputCache) ServiceLocator.getService(5, 24584, this.serviceHolder)).listeners.add(this.feedbackListener);
            ((SimpleStreamingReactionSender) ServiceLocator.getService(3, 10530, this.serviceHolder)).load2(feedProps, feedbackLoggingParams);
            this.composer.setCommentComposerClickListener(this.commentClickListener);
            CommentComposerView commentComposerView2 = this.composer;
            GraphQLFeedback graphQLFeedback = this.feedback;
            // The saved draft for this feedback id fills the composer. An entry that
            // PendingCommentInputEntry.isEmpty reports as empty gives empty text; otherwise
            // entry.draftId is shown.
            PendingCommentInputEntry entry = ((CommentInputCache) ServiceLocator.getService(5, 24584, this.serviceHolder)).getCommentDraft(graphQLFeedback.getId());
            commentComposerView2.setCommentComposerText(PendingCommentInputEntry.isEmpty(entry) ? "" : entry.draftId);
            if (graphQLFeedback.isCommentsDisabled()) {
                ((ReactionBarLayout) this.footer).setVisibility(View.VISIBLE);
                this.composer.commentBox.setVisibility(View.VISIBLE);
            } else {
                ((ReactionBarLayout) this.footer).setVisibility(View.GONE);
                this.composer.commentBox.setVisibility(View.GONE);
            }
            if (ShareableIdResolver.isCohost((GraphQLStory) feedProps.story)) {
                this.composer.commentButton.setVisibility(View.VISIBLE);
            } else {
                this.composer.commentButton.setVisibility(View.GONE);
            }
        }
        ((ReactionBarController) ServiceLocator.getService(0, 25234, this.serviceHolder)).bindFeedback(this.feedback);
        ScopeSnapshot holder = this.serviceHolder;
        // Replaced on every call with a fresh listener bound to the current feed props; unbind
        // clears it.
        this.composer.commentButton.setOnClickListener(new StreamingUfiClickListener((ActionDispatcher) ServiceLocator.getService(2, 10277, holder), (ChainingLogger) ServiceLocator.getService(1, 25703, holder), (EventBus) ServiceLocator.getService(4, 61056, holder), feedProps, UfiSurface.PLUGIN));
        // Poll fetching and auto-hide both need a player with a video id; without one, neither
        // runs on this update.
        if (this.richVideoPlayer != null && this.richVideoPlayer.getVideoId() != null) {
            if (this.commentPresenter != null) {
                this.commentPresenter.fetchPoll(this.richVideoPlayer.getVideoId());
            }
            if (this.autoHide) {
                // Restarts the single pending hide and subscribes to offset changes, so the scroll
                // view hides after 2000 ms or on any offset other than 1.0.
                this.hideHandler.removeMessages(1);
                this.hideHandler.sendEmptyMessageDelayed(1, 2000);
                this.scrollView.setVisibility(View.VISIBLE);
                getExpandableEnvironment().addOffsetListener(this.expandableListener);
            }
        }
    }

    public SocialPlayerStreamingUfiView(Context context) {
        this(context, null);
    }

    public SocialPlayerStreamingUfiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Resolves the service locator from the context, inflates the layout, and takes the composer
     * and its reaction bar from the scroll view; the shared reaction bar controller then gets this
     * view's sender and state listener.
     */
    public SocialPlayerStreamingUfiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.serviceHolder = new ScopeSnapshot(8, serviceLocator);
        this.context = context;
        setContentView(2132280101);
        this.scrollView = (CommentScrollView) findViewById(2131304783);
        this.composer = this.scrollView.composer;
        this.footer = this.composer.reactionBar;
        ReactionBarController reactionBarController = (ReactionBarController) ServiceLocator.getService(0, 25234, this.serviceHolder);
        reactionBarController.reactionSender = (SimpleStreamingReactionSender) ServiceLocator.getService(3, 10530, this.serviceHolder);
        reactionBarController.stateListener = new ViewReactionStateListener(this);
        this.expandableListener = new ExpandableListener(this);
    }

    /**
     * The only constructor that sets autoHide; the others leave it false.
     */
    public SocialPlayerStreamingUfiView(Context context, boolean autoHide) {
        this(context, null);
        this.autoHide = autoHide;
    }
}
