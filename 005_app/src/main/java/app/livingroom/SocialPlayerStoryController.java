/*
 * Keeps the social player's root controller in step with updates to the story it is showing.
 * bindSession stores the session's feed props as currentStory, shows that story on the display
 * controller and registers three listeners on the event bus. Those listeners and applyStoryChange
 * act only when an incoming id matches currentStory through isCurrentVideo. applyStoryChange
 * validates the new story, swaps it into the params when its media matches the playing video, and
 * reloads the root controller with a next state built from it.
 */
package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

public final class SocialPlayerStoryController {
    public final ControllerHolder controllerHolder;
    public final DisplayController displayController;
    public final StoryChangeSubscriber storyListener;
    public final BaseEventSubscriber2 videoChangeListener;
    public final StateEventSubscriber stateListener;
    private final DisplayListener displayListener;
    public final ActionEventBus subscriptions;
    /**
     * Null until bindSession first runs; while it is null, isCurrentVideo returns false, so no
     * listener and no story change acts.
     */
    public FeedProps currentStory;

    public SocialPlayerStoryController(InjectorContext injector, ControllerHolder holder) {
        this.storyListener = new StoryStateListener(this);
        this.videoChangeListener = new VideoChangeListener(this);
        this.stateListener = new StateEventSubscriber(this);
        this.displayListener = new DisplayEventSubscriber(this);
        this.subscriptions = ActionEventBus.get(injector);
        this.displayController = DisplayController.get(injector);
        this.controllerHolder = holder;
    }

    public static void applyStoryChange(SocialPlayerStoryController controller,
            GraphQLStory story) {
        // An update for any story other than the bound one is dropped before anything is read from
        // it.
        if (!isCurrentVideo(controller, story.getId())) {
            return;
        }

        SocialPlayerRootController root = controller.controllerHolder.controller;

        GraphQLMedia media = StoryAttachmentFinder.findMedia(story);
        // A story lacking media or feedback is reported as InvalidStory and no reload happens. The
        // message names "bad media" when media is missing, and the media id otherwise.
        if (media == null || story.getFeedback() == null) {
            ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.getService(2,
                    16967, root.serviceScope);
            errorReporter.report("InvalidStory",
                    StringUtil2.format("Story change unsafe to Social Player for video ID: ",
                            (media == null ? "bad media" : media.getId())));
            return;
        }

        ContainerState params = (ContainerState) ((SocialPlayerController) root).getParams();
        FeedbackLoggingParams feedbackParams = params.feedbackState.loggingParams;
        FeedProps storyHolder = FeedProps.of(story);

        // The stored story is replaced only when the media id equals params.videoId. A mismatch is
        // reported, but the reload below still runs. Example: videoId "A" with media "B" is
        // reported and not stored, then reloaded anyway.
        if (params.hasVideoStory()) {
            String parentId = params.videoId;
            String videoId = media.getId();
            if (StringUtil.isEqual(parentId, videoId)) {
                params.storyState.currentStory = storyHolder;
            } else {
                ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.getService(2,
                        16967, root.serviceScope);

                errorReporter.report("InvalidStory",
                        StringUtil2.format(
                                "Attempted to modify parent video story: ",
                                parentId, " with video: ", videoId));
            }
        }

        // Reload the params with the new story
        ((SocialPlayerController) root).reload(
                SocialPlayerRootController.buildNextState(root,
                        params,
                        storyHolder,
                        feedbackParams,
                        params.positionInFeed,
                        params.unitPosition,
                        PlayReason.BY_PLAYER,
                        false,
                        params.storyState.autoplay));
    }

    /**
     * True only when a story is bound and StringUtil.isEqual matches the given id against the
     * bound story's id.
     */
    public static boolean isCurrentVideo(SocialPlayerStoryController controller, String videoId) {
        return controller.currentStory != null &&
                StringUtil.isEqual(videoId, ((GraphQLStory) controller.currentStory.story).getId());
    }

    public final void bindSession(ContainerState params) {
        // The display listener is attached to the display controller on every bind, before the
        // story is shown.
        this.displayController.listener = this.displayListener;

        // Binding a different story clears the display controller's event log. The first bind, or
        // a rebind of the same story, keeps the log.
        if (this.currentStory != null &&
                !isCurrentVideo(this, ((GraphQLStory) params.feedProps.story).getId())) {
            this.displayController.eventLog.clear();
        }

        this.currentStory = params.feedProps;
        this.displayController.show((GraphQLStory) this.currentStory.story, true);

        ((BaseEventBus) this.subscriptions).register(this.stateListener);
        ((BaseEventBus) this.subscriptions).register(this.storyListener);
        ((BaseEventBus) this.subscriptions).register(this.videoChangeListener);
    }
}
