/*
 * Drives the live feedback input view that sits over the player. Binding attaches a view to the
 * presenter, registers alpha and controls-visibility subscribers on the event bus, and registers a
 * story update listener on the progress bar controller; detaching undoes all of this. Binding is
 * skipped while the story's first attachment is video media and live is not active, and the state
 * subscriber retries it once the controls become visible. The subscribers share attached and
 * liveActive with this controller and call back into it. feedbackPlugin must be set before
 * bindView or detachView runs.
 */
package app.livingroom;

import android.os.Handler;
import android.view.View;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.List;

public final class LiveFeedbackInputController extends LivingRoomController2 {
    /**
     * Holds the view most recently loaded or switched in, even when binding was skipped, so that
     * it can be bound later.
     */
    public LiveFeedbackInputView feedbackView;
    public LiveEventsPluginWrapper feedbackPlugin;
    private ScopeSnapshot injector;
    public final LiveFeedbackPresenter presenter;
    private final EventBus7 eventBus;
    private final LiveFeedbackAlphaSubscriber alphaSubscriber;
    private final LiveFeedbackStateSubscriber stateSubscriber;
    private LiveCommentContext story;
    /**
     * True between a successful bindView and the next detachView; the state subscriber reads it to
     * avoid binding twice.
     */
    public boolean attached;
    /**
     * Set by the state subscriber when the controls become visible and cleared on detach. While it
     * is true, video stories no longer block binding.
     */
    public boolean liveActive;
    /**
     * Registered with the progress bar controller on bind and unregistered on detach.
     */
    private final StoryUpdateHandler storyUpdateListener = new StoryUpdateHandler(this);

    private LiveFeedbackInputController(InjectorContext injectorContext, QuickPerfLoggerProvider args) {
        super(args);
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.presenter = new LiveFeedbackPresenter(injectorContext, QuickPerfLoggerProvider.getInstance(injectorContext));
        this.eventBus = EventBus7.from(injectorContext);
        this.alphaSubscriber = new LiveFeedbackAlphaSubscriber(this);
        this.stateSubscriber = new LiveFeedbackStateSubscriber(this);
    }

    public static final LiveFeedbackInputController create(InjectorContext injectorContext) {
        return new LiveFeedbackInputController(injectorContext, QuickPerfLoggerProvider.getInstance(injectorContext));
    }

    /**
     * Returns true only when the story is present and not empty, its first attachment's media is a
     * video, and live is not active; every other case gives false. For example, a video story
     * bound before the controls appear returns true, which blocks binding.
     */
    private boolean hasVideoAttachment() {
        if (this.story == null || this.story.isEmpty()) {
            return false;
        }
        GraphQLStory story = this.story.getStory();
        if (story == null) {
            return false;
        }
        List<GraphQLStoryAttachment> attachments = story.getAttachments();
        if (attachments.isEmpty()) {
            return false;
        }
        GraphQLMedia media = attachments.get(0).getMedia();
        return media != null && media.isVideo() && !this.liveActive;
    }

    @Override
    public final String getControllerName() {
        return "LiveFeedbackInputController";
    }

    @Override
    public final void detachView(Object unboundView) {
        // Cleared so that a later visible-controls event binds the view again.
        this.attached = false;
        if (this.view != null) {
            ((LiveFeedbackInputView) this.view).listener = null;
        }
        this.liveActive = false;
        // Unregistering both subscribers stops alpha and visibility events from reaching a
        // detached view.
        this.eventBus.unregister(this.alphaSubscriber);
        this.eventBus.unregister(this.stateSubscriber);
        this.presenter.dismissPopups();
        this.presenter.unloadView();
        LiveEventsPluginWrapper localFeedbackPlugin = this.feedbackPlugin;
        // Throws if no plugin wrapper was set, before the story listener can be unregistered.
        Preconditions2.checkNotNull(localFeedbackPlugin);
        localFeedbackPlugin.getPlayerController().unregister(this.storyUpdateListener);
    }

    @Override
    public final void onViewLoaded(Object obj) {
        bindView((LiveFeedbackInputView) obj);
    }

    @Override
    public final void onViewSwitched(Object obj, Object obj2, Object obj3) {
        LiveFeedbackInputView newView = (LiveFeedbackInputView) obj;
        LiveFeedbackInputView oldView = (LiveFeedbackInputView) obj2;
        // The old view loses its listener even when the new view is not bound below.
        oldView.listener = null;
        this.feedbackView = newView;
        if (hasVideoAttachment()) {
            return;
        }
        newView.listener = this;
        // Visibility, alpha, enabled state and the reactions swipe are copied so the new view
        // shows the same state as the one it replaces.
        newView.setVisibility(oldView.getVisibility());
        newView.setAlpha(oldView.getAlpha());
        newView.setEnabled(oldView.isEnabled());
        newView.setSwipeToReactions(oldView.isReactionsShown);
        this.presenter.setView(newView.inputView);
    }

    public final void resetInput() {
        ((FeedbackInputAdapter) ServiceLocator.get(5, 25058, this.presenter.scope)).setEnabled(false);
    }

    public final void setPluginVisibility(int i) {
        if (this.view != null) {
            ((LiveFeedbackInputView) this.view).setVisibility(i);
        }
    }

    public final void bindView(LiveFeedbackInputView view2) {
        this.feedbackView = view2;
        // Returns before any registration and leaves attached false, so the state subscriber can
        // retry the bind later.
        if (hasVideoAttachment()) {
            return;
        }
        this.attached = true;
        view2.listener = this;
        view2.setAlpha(1.0f);
        view2.setVisibility(View.VISIBLE);
        view2.setSwipeToReactions(false);
        this.eventBus.register(this.alphaSubscriber);
        this.eventBus.register(this.stateSubscriber);
        this.presenter.setView(view2.inputView);
        LiveEventsPluginWrapper localFeedbackPlugin = this.feedbackPlugin;
        Preconditions2.checkNotNull(localFeedbackPlugin);
        localFeedbackPlugin.getPlayerController().register(this.storyUpdateListener);
        // Announces the input's focus target for accessibility after a delay of 500.
        AccessibilityAnnouncer.announceDelayed(view2.inputView.focusTarget, 500L);
    }

    /**
     * A null story, or a story with no viewer id, unbinds the presenter's data; any other story
     * binds it.
     */
    public final void setLiveStory(LiveCommentContext liveCommentContext) {
        this.story = liveCommentContext;
        if (liveCommentContext == null || liveCommentContext.viewerInfo == null || liveCommentContext.viewerInfo.viewerId == null) {
            this.presenter.unbindData();
            return;
        }
        this.presenter.bindData(liveCommentContext);
        // applyVisibility is reached only when a view exists, the story's features are neither
        // enabled nor hidden, and the story passes the eligibility check.
        if (this.feedbackView == null || liveCommentContext.features.isEnabled() || liveCommentContext.features.hidden || !((LiveVideoChecks) ServiceLocator.get(0, 25153, this.injector)).isEligible(this.story)) {
            return;
        }
        ViewTintHelper.applyVisibility(this.feedbackView.inputView, 0);

    }

    /**
     * Applies the flag to the controller's view and to the presenter's input view, skipping either
     * one while its view is null.
     */
    public final void setInputEnabled(boolean flag) {
        if (this.view != null) {
            ((LiveFeedbackInputView) this.view).setEnabled(flag);
            // Disabling uses INVISIBLE, which keeps the view's layout space, rather than GONE.
            setPluginVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        }
        LiveFeedbackPresenter currPresenter = this.presenter;
        boolean theFlag = flag;
        if (currPresenter.view != null) {
            ((FeedbackInputView) currPresenter.view).setEnabled(theFlag);
        }
        if (!(theFlag)) {
            ((Handler) ServiceLocator.get(4, 33956, currPresenter.scope)).removeCallbacksAndMessages(null);
            ((FeedbackInputAdapter) ServiceLocator.get(5, 25058, currPresenter.scope)).setEnabled(true);
        }
    }
}
