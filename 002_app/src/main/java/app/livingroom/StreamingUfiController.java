/*
 * Controller-side counterpart of the streaming UFI view: it binds a story's feedback to a given
 * comment scroll view and composer, using services from its own scope snapshot. bindComposer must
 * run first, because it stores the reaction bar in the footer field that bindFeedback shows or
 * hides. bindFeedback then loads the reaction sender, restores the draft, sets visibility and
 * click handlers, scrolls to the bottom and may start a poll presenter. The feedback listener
 * keeps the composer text in step with draft changes for the bound feedback id.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;

public final class StreamingUfiController extends SocialPlayerController {
    public CommentComposerView composer;
    public final RichVideoPlayerView commentSource;
    private ReactionBarView footer;
    public CommentScrollView scrollView;
    /**
     * Created once in the constructor; bindComposer registers it with the draft cache.
     */
    public final CommentDraftListener feedbackListener;
    /**
     * Set by bindFeedback from the story and possibly null; the feedback listener ignores draft
     * changes while it is null.
     */
    public GraphQLFeedback feedback;
    public FbbPollPresenter commentPresenter;
    public ScopeSnapshot serviceHolder;
    public ScrollController scrollController;
    private final Context context;

    /**
     * The composer is read from the given scroll view here, so the scroll view must already hold
     * it when this constructor runs.
     */
    public StreamingUfiController(InjectorContext scopeAwareInjector, Context context, CommentScrollView commentScrollView, RichVideoPlayerView richVideoPlayer, ScrollController scrollController) {
        super(context);
        this.serviceHolder = new ScopeSnapshot(7, scopeAwareInjector);
        this.scrollView = commentScrollView;
        this.composer = this.scrollView.composer;
        this.commentSource = richVideoPlayer;
        this.scrollController = scrollController;
        this.context = context;
        this.feedbackListener = new StreamingUfiFeedbackListener(this);
    }

    /**
     * Wires the shared reaction bar controller to this controller's bar, sender and state
     * listener, and binds the feedback with the composer. It then sets the composer click handler
     * and registers the draft listener.
     */
    public static void bindComposer(StreamingUfiController controller, ContainerState containerState) {
        controller.footer = controller.composer.reactionBar;
        ScopeSnapshot serviceHolder = controller.serviceHolder;
        ReactionBarController reactionBarController = (ReactionBarController) ServiceLocator.getService(3, 25234, serviceHolder);
        reactionBarController.reactionBarView = controller.footer;
        // The view sets minMutationIntervalMs to 400, while this path sets maxVisibleCount to 400.
        reactionBarController.maxVisibleCount = 400;
        reactionBarController.reactionSender = (SimpleStreamingReactionSender) ServiceLocator.getService(0, 10530, serviceHolder);
        reactionBarController.stateListener = new StreamingUfiReactionStateListener(controller);
        // Runs after footer is set, because bindFeedback shows or hides the footer when
        // isBindComposer is true.
        bindFeedback(controller, containerState, true);
        controller.composer.setCommentComposerClickListener(new StreamingUfiCommentClickListener(controller));
        ((CommentInputCache) ServiceLocator.getService(5, 24584, controller.serviceHolder)).listeners.add(controller.feedbackListener);
    }

    /**
     * Reads feedback from the story in the state's feed props and stores it even when null. With
     * null feedback nothing else happens, and with isBindComposer false only the reaction bar
     * controller is bound.
     */
    public static void bindFeedback(StreamingUfiController controller, ContainerState state, boolean isBindComposer) {
        FeedProps feedProps = state.feedProps;
        GraphQLFeedback feedback = ((GraphQLStory) feedProps.story).getFeedback();
        controller.feedback = feedback;
        if (feedback != null) {
            if (isBindComposer) {
                ScopeSnapshot serviceHolder = controller.serviceHolder;
                ((SimpleStreamingReactionSender) ServiceLocator.getService(0, 10530, serviceHolder)).load2(state.feedProps, state.feedbackState.loggingParams);
                CommentComposerView commentComposerView = controller.composer;
                PendingCommentInputEntry entry = ((CommentInputCache) ServiceLocator.getService(5, 24584, serviceHolder)).getCommentDraft(feedback.getId());
                // The saved draft for this feedback id fills the composer, or empty text when
                // PendingCommentInputEntry.isEmpty reports the entry as empty.
                commentComposerView.setCommentComposerText(PendingCommentInputEntry.isEmpty(entry) ? "" : entry.draftId);
                if (controller.feedback.isCommentsDisabled()) {
                    ((ReactionBarLayout) controller.footer).setVisibility(View.VISIBLE);
                    controller.composer.commentBox.setVisibility(View.VISIBLE);
                } else {
                    ((ReactionBarLayout) controller.footer).setVisibility(View.GONE);
                    controller.composer.commentBox.setVisibility(View.GONE);
                }
                if (ShareableIdResolver.isCohost((GraphQLStory) feedProps.story)) {
                    controller.composer.commentButton.setVisibility(View.VISIBLE);
                } else {
                    controller.composer.commentButton.setVisibility(View.GONE);
                }
                // Posting defers the scroll to a later turn of the view's message queue, and the
                // bottom position is read when the runnable runs, not now.
                controller.scrollView.post(new ScrollToBottomRunnable(controller));
                ScopeSnapshot holder = controller.serviceHolder;
                controller.composer.commentButton.setOnClickListener(new StreamingUfiClickListener((ActionDispatcher) ServiceLocator.getService(1, 10277, holder), (ChainingLogger) ServiceLocator.getService(2, 25703, holder), (EventBus) ServiceLocator.getService(4, 61056, holder), feedProps, UfiSurface.CONTROLLER));
                // Unlike the view, this builds a fresh poll presenter on every eligible bind,
                // resets it and asks it for the state's poll id straight away.
                if (FeedUnitExtractor.isEligible(state.richVideoPlayerParams) && ((AutoplayConfig) ServiceLocator.getService(6, 25700, controller.serviceHolder)).isEnabled()) {
                    APAProviderShape provider = (APAProviderShape) ServiceLocator.getServiceByKey(26437, controller.serviceHolder);
                    Context context = controller.context;
                    RichVideoPlayerView richVideoPlayer = controller.commentSource;
                    CommentComposerView commentComposerView2 = controller.composer;
                    FbbPollPresenter fbbPollPresenter = new FbbPollPresenter(provider, context, richVideoPlayer, commentComposerView2, UfiSurface.CONTROLLER);
                    controller.commentPresenter = fbbPollPresenter;
                    fbbPollPresenter.reset();
                    controller.commentPresenter.fetchPoll(state.pollId);
                }
            }
            ((ReactionBarController) ServiceLocator.getService(3, 25234, controller.serviceHolder)).bindFeedback(controller.feedback);
        }
    }
}
