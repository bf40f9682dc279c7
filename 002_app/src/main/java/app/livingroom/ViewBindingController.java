/*
 * Drives the lifecycle of a controller bound to one view and one data object, running the
 * type-specific hooks with instanceof dispatch. setView() is the only way a view arrives. The
 * first non-null view runs onViewLoaded, a different view runs onViewSwitched, and null runs
 * unloadView. bindData() needs a view and, when the data changes, runs onDataChanged with the new
 * data, the old data and the view. unloadView() unbinds the data through detachView, then runs
 * releaseView, and only then clears the view. Each hook is wrapped in a start/end performance
 * marker, and the end runs in a finally block so it fires even if the hook throws.
 */
package app.livingroom;


import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;
import com.facebook.graphql.enums.GraphQLLivingRoomStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

/**
 * The data and view fields are shared by this base class and its hooks, and the hooks read them
 * back through the subclass casts.
 */
public abstract class ViewBindingController extends ControllerBase implements DataBindable {
    /**
     * Holds the currently bound data. It is null when nothing is bound, and hasData() tests for
     * exactly that.
     */
    public Object data;
    /**
     * Holds the current view. It is non-null only between a non-null setView() and the next
     * unloadView(), and bindData() refuses to run without it.
     */
    public Object view;
    /** The controller told of this one's changes, such as the interaction layer it sits in. */
    public ControllerCallbacks listener;

    public ViewBindingController(ControllerHost controllerHost) {
        super(controllerHost);
    }

    // Performance markers are only emitted when the host has a logger and tracing is enabled.
    private void endMarker(String str) {
        if (this.host.getPerformanceLogger() != null && this.host.isTracingEnabled()) {
            // The marker instance key is the hash of this controller and the method name, so the
            // end call finds the start made for the same hook on the same controller.
            this.host.getPerformanceLogger().markerEnd(14549004, Arrays.hashCode(new Object[]{this, str}), (short) 2);
        }
    }

    /**
     * Opens a marker tagged with the hook name under "METHOD" and annotates it with
     * getControllerName() under "CONTROLLER". It emits nothing unless a logger exists and tracing
     * is on.
     */
    private void startMarker(String str) {
        if (this.host.getPerformanceLogger() != null && this.host.isTracingEnabled()) {
            this.host.getPerformanceLogger().markerStart(14549004, Arrays.hashCode(new Object[]{this, str}), "METHOD", str);
            this.host.getPerformanceLogger().markerAnnotate(14549004, Arrays.hashCode(new Object[]{this, str}), "CONTROLLER", getControllerName());
        }
    }

    /**
     * This is the hook behind unbindData(). It undoes the subscriptions or state that data binding
     * set up, and types with no branch here do nothing.
     */
    public void detachView(Object obj) {
        if (!(this instanceof LiveEventsListCoordinator)) {
            if (!(this instanceof LiveEventsNuxController)) {
                if (this instanceof SocialButtonController) {
                    SocialButtonController socialButton = (SocialButtonController) this;
                    ((EventBus7) InjectorResolver.get(5, 9655, socialButton.injector)).unsubscribe(socialButton.presenceSubscriber);
                    ((EventBus7) InjectorResolver.get(5, 9655, socialButton.injector)).unsubscribe(socialButton.liveSubscriber);
                    ((EventBus7) InjectorResolver.get(5, 9655, socialButton.injector)).unsubscribe(socialButton.commentSubscriber);
                    ((EventBus7) InjectorResolver.get(5, 9655, socialButton.injector)).unsubscribe(socialButton.reactionSubscriber);
                    ((EventBus) InjectorResolver.get(6, 25708, socialButton.injector)).unsubscribe(socialButton);
                } else {
                    boolean z = this instanceof LiveFeedbackPresenter;
                }
            }
        } else {
            // Clearing the shared current item and listVisible means a later refreshState() sees
            // nothing to show until data is bound again.
            LiveEventsListCoordinator coordinator = (LiveEventsListCoordinator) this;
            ((EventsListState) InjectorResolver.get(0, 25093, coordinator.injector)).currentItem = null;
            coordinator.listVisible = false;
        }
    }

    /** Gives this controller its view, as setView does. */
    public final void attachControllerTo(Object view) {
        setView(view);
    }

    public final boolean hasData() {
        return this.data != null;
    }

    public final boolean hasView() {
        return this.view != null;
    }

    /**
     * Called by bindData() with (new data, previous data, view). Because bindData stores the new
     * data first, this.data already equals the first argument.
     */
    public void onDataChanged(Object obj, Object obj2, Object obj3) {
        if (!(this instanceof ConversationTabContextViewController)) {
            if (this instanceof LiveEventsListCoordinator) {
                // Works out whether the events list should be visible. For example, with an item
                // that has features, no story, no sponsorship, isLive true, hideWhenEmpty false
                // and both feature flags false, eligible is true. The list then shows only if the
                // item is pinned, not a placeholder and not hidden.
                LiveEventsListCoordinator coordinator = (LiveEventsListCoordinator) this;
                EventsListModel model = (EventsListModel) obj;
                boolean z = false;
                EventsListState state = (EventsListState) InjectorResolver.get(0, 25093, coordinator.injector);
                state.currentItem = model.item;
                if (state.currentItem != null && state.currentItem.features != null) {
                    FeedProps story = state.currentItem.story;
                    // Items that have a story need forceShow, and sponsored items need showAll,
                    // before they are considered at all.
                    if ((story == null || state.forceShow) && (!state.currentItem.sponsored || state.showAll)) {
                        boolean featuresActive = state.currentItem.features.alwaysOn || state.currentItem.features.canShowInline();
                        // A live stream qualifies either when hideWhenEmpty is set or when neither
                        // feature flag is active.
                        boolean eligible = (state.isLive && state.hideWhenEmpty) || (state.isLive && !featuresActive);
                        z = !state.currentItem.isPlaceholder() && !state.currentItem.hidden && (state.currentItem.isPinned || story != null) && eligible;
                    }
                }
                coordinator.listVisible = z;
                if (z) {
                    EventsListAlertHelper alertHelper = coordinator.alertHelper;
                    boolean shown = false;
                    // coordinator.data is the model just bound, so this reads the same item as the
                    // model above.
                    EventsListModel current = (EventsListModel) coordinator.data;
                    if (current != null && current.item != null && current.item.features != null
                            && (current.item.features.canShowInline() || current.item.features.alwaysOn)) {
                        shown = true;
                    }
                    // The alert and badge state change only on a real transition. When shown
                    // matches the stored value, the badge strings are not re-read.
                    if (shown != alertHelper.alertShown) {
                        alertHelper.alertShown = shown;
                        EventsListBadgeHelper badgeHelper = alertHelper.badgeHelper;
                        if (shown != badgeHelper.highlighted) {
                            badgeHelper.highlighted = shown;
                            // The active and inactive badge texts each come from one of two
                            // mobile-config keys, chosen by whether the alert is shown.
                            badgeHelper.activeBadge = shown ? badgeHelper.features.mobileConfig.getString(566042337936831L) : badgeHelper.features.mobileConfig.getString(566042331579808L);
                            badgeHelper.inactiveBadge = shown ? badgeHelper.features.mobileConfig.getString(566042338002368L) : badgeHelper.features.mobileConfig.getString(566042331645345L);
                        }
                    }
                }
                // The coordinator state is refreshed on every bind, whether the list ended up
                // visible or not.
                LiveEventsListCoordinator.refreshState(coordinator);
            } else if (this instanceof LiveEventsNuxController) {
                LiveEventsNuxController nux = (LiveEventsNuxController) this;
                LiveCommentContext context = (LiveCommentContext) obj;
                LiveCommentContext previous = (LiveCommentContext) obj2;
                // The NUX logic runs only on the first bind, when there is no previous context. A
                // story-less context schedules the delayed NUX unless the stored NUX state already
                // has this video id and a story.
                if (previous == null && context != null && !context.hasStory()) {
                    ScopeSnapshot injector = nux.injector;
                    NuxState4 nuxState = (NuxState4) InjectorResolver.get(5, 9656, injector);
                    String id = context.videoInfo.videoId;
                    if (!Objects.equal(nuxState.id, id) || nuxState.story == null) {
                        NuxStarsRunnable showRunnable = new NuxStarsRunnable(nux);
                        ((Handler) InjectorResolver.get(6, 33956, injector)).postDelayed(showRunnable, LiveEventsNuxController.SHOW_DELAY_MS);
                    }
                }
                // When the first bound context has a story, a NUX is built from the story's
                // living-room style. The badge is suppressed for the CHANNEL style, and the NUX is
                // shown with the loaded view's context.
                if (previous == null && context.hasStory() && ((GSTModelShape1S0000000) context.story.story).A8R(1339) == null) {
                    GSTModelShape1S0000000 s = (GSTModelShape1S0000000) context.story.story;
                    GraphQLLivingRoomStyle style = s.A5O();
                    boolean isChannel = style == GraphQLLivingRoomStyle.CHANNEL;
                    ShoppingFormatOptions options = new ShoppingFormatOptions();
                    options.enabled = true;
                    options.showBadge = !isChannel && s.A8j(25);
                    options.style = style;
                    options.title = s.A8i(231);
                    NuxConfig config = new NuxConfig(options);
                    nux.nuxController = ((APAProviderShape0S0000000) InjectorResolver.getProvider(27084, nux.injector)).A0y(config);
                    nux.nuxController.show(((LiveEventsNuxView) nux.view).getContext());
                }
                // Inline-capable features mark the shared NUX controller as hidden and dismiss any
                // NUX dialog it is showing. The same flag then sets the visibility of this
                // controller's NUX view.
                boolean z = context.features != null && context.features.canShowInline();
                FacecastGodzillaNuxController manager = (FacecastGodzillaNuxController) InjectorResolver.get(1, 25214, nux.injector);
                manager.hidden = z;
                if (z && manager.nuxView != null) {
                    manager.nuxView.dialog.dismiss();
                }
                if (nux.nuxController != null && nux.nuxController.nuxView != null) {
                    nux.nuxController.nuxView.setNuxVisible(z);
                }
            } else if (this instanceof SocialButtonController) {
                // The social button swaps its feedback input using the new input, the old input
                // and the LithoView.
                SocialButtonController.swapFeedbackInput((SocialButtonController) this, (FeedbackInput) obj, (FeedbackInput) obj2, (LithoView) obj3);
            }
        } else {
            // Any pending hide is cancelled first, so that at most one hide runnable is queued at
            // a time.
            ConversationTabContextViewController tab = (ConversationTabContextViewController) this;
            ConversationTabState conversationTabState = (ConversationTabState) obj;
            ((Handler) InjectorResolver.get(1, 33956, tab.injector)).removeCallbacks(tab.mHideRunnable);
            ConversationTabContextViewController.fadeView(tab, true);
            Integer tabType = conversationTabState.tabType;
            // VISIBLE shows the title and removes the header.
            // HIDDEN does the reverse. Any other tabType leaves both as they were.
            if (tabType == VisibilityState2.VISIBLE) {
                String storyId = conversationTabState.storyId;
                if (tab.subtitleView != null) {
                    tab.subtitleView.setText(((Context) InjectorResolver.get(0, 41360, tab.injector)).getString(2131827451, storyId));
                }
                if (tab.titleView != null) {
                    tab.titleView.setVisibility(View.VISIBLE);
                }
                if (tab.headerView != null) {
                    tab.headerView.setVisibility(View.GONE);
                }
            } else if (tabType == VisibilityState2.HIDDEN) {
                String storyId = conversationTabState.storyId;
                if (tab.subtitleView != null) {
                    tab.subtitleView.setText(((Context) InjectorResolver.get(0, 41360, tab.injector)).getString(2131827453, storyId));
                }
                if (tab.titleView != null) {
                    tab.titleView.setVisibility(View.GONE);
                }
                if (tab.headerView != null) {
                    tab.headerView.setVisibility(View.VISIBLE);
                }
            }
            // With animation on, the view is faded again after 5000 ms. Without it, the fade runs
            // at once.
            if (conversationTabState.animated) {
                ((Handler) InjectorResolver.get(1, 33956, tab.injector)).postDelayed(tab.mHideRunnable, 5000L);
            } else {
                ConversationTabContextViewController.fadeView(tab, false);
            }
        }
    }

    /**
     * Called by setView() with (new view, old view, current data), after this.view already points
     * to the new view.
     */
    public void onViewSwitched(Object obj, Object obj2, Object obj3) {
        if (!(this instanceof ConversationTabContextViewController)) {
            if (!(this instanceof LiveEventsListCoordinator)) {
                if (!(this instanceof LiveEventsNuxController)) {
                    if (this instanceof SocialButtonController) {
                        SocialButtonController socialButton = (SocialButtonController) this;
                        LithoView lithoView = (LithoView) obj;
                        LithoView lithoView2 = (LithoView) obj2;
                        FeedbackInput feedbackInput = (FeedbackInput) obj3;
                        ((ComponentHost) lithoView2).setVisibility(View.GONE);
                        lithoView2.setSystemUiVisibility(0);
                        socialButton.lastView = null;
                        FacecastShareDialog facecastShareDialog = socialButton.shareDialog;
                        if (facecastShareDialog != null) {
                            facecastShareDialog.dismissListener = null;
                        }
                        ((ComponentHost) lithoView).setVisibility(View.VISIBLE);
                        // Passing null as the previous input makes the swap treat the bound input
                        // as new for this LithoView.
                        SocialButtonController.swapFeedbackInput(socialButton, feedbackInput, null, lithoView);
                    } else if (this instanceof LiveFeedbackPresenter) {
                        LiveFeedbackPresenter presenter = (LiveFeedbackPresenter) this;
                        FeedbackInputView feedbackInputView = (FeedbackInputView) obj;
                        FeedbackInputView feedbackInputView2 = (FeedbackInputView) obj2;
                        // Listeners move from the old input view to the new one, so callbacks
                        // reach only the view that is attached.
                        LiveFeedbackPresenter.unregisterListeners(presenter, feedbackInputView2);
                        LiveFeedbackPresenter.registerListeners(presenter, feedbackInputView);
                        presenter.inputView = feedbackInputView;
                        feedbackInputView.setOnClickListener(new NuxClickListener(presenter));
                        // The new view takes over the enabled state and the visibility of both
                        // bars from the old one, so the switch does not change what the user sees.
                        feedbackInputView.setEnabled(feedbackInputView2.isEnabled());
                        ((BaseLinearLayout) feedbackInputView.primaryBar).setVisibility(feedbackInputView2.primaryBar.getVisibility());
                        ((BaseLinearLayout) feedbackInputView.secondaryBar).setVisibility(feedbackInputView2.secondaryBar.getVisibility());
                        ((FeedbackInputAdapter) InjectorResolver.get(5, 25058, presenter.scope)).setView(feedbackInputView.primaryBar);
                        ((LiveStreamingReactionsController) InjectorResolver.get(7, 25233, presenter.scope)).setView(feedbackInputView.secondaryBar);
                        // The binding is refreshed only after the sub-controllers have been
                        // pointed at the new bars.
                        LiveFeedbackPresenter.refreshBinding(presenter);
                    } else {
                        AlertViewController alertViewController = (AlertViewController) this;
                        AlertView alertView = (AlertView) obj;
                        AlertView alertView2 = (AlertView) obj2;
                        // setView() already rules out identical views, so this check only guards
                        // direct calls. The old alert view is reset and loses its listener before
                        // the new one gains it.
                        if (alertView != alertView2) {
                            AlertViewController.cancelHide(alertViewController);
                            alertView2.lithoView.clearAnimation();
                            ((ComponentHost) alertView2.lithoView).setVisibility(View.GONE);
                            alertView2.lithoView.A0T();
                            alertView2.listener = null;
                            alertView.listener = alertViewController;
                        }
                    }
                }
            } else {
                // The list coordinator needs only its state recomputed for the new view.
                LiveEventsListCoordinator.refreshState((LiveEventsListCoordinator) this);
            }
        } else {
            ConversationTabContextViewController tab = (ConversationTabContextViewController) this;
            // The child views are looked up again in the new root, and the hide runnable is posted
            // at once.
            ConversationTabContextViewController.bindViews(tab);
            ((Handler) InjectorResolver.get(1, 33956, tab.injector)).post(tab.mHideRunnable);
        }
    }

    /**
     * Routes by the old and new view. For example, with view a attached, setView(b) calls
     * onViewSwitched(b, a, data), setView(a) does nothing, and setView(null) calls unloadView().
     */
    public final void setView(Object obj) {
        Object obj2 = this.view;
        if (obj2 != obj) {
            if (obj != null) {
                // The field is assigned before the hook runs, so hooks and hasView() already see
                // the new view.
                this.view = obj;
                if (obj2 == null) {
                    try {
                        startMarker("onLoadView");
                        onViewLoaded(obj);
                    } finally {
                        endMarker("onLoadView");
                    }
                } else {
                    try {
                        startMarker("onSwitchView");
                        onViewSwitched(obj, obj2, this.data);
                    } finally {
                        endMarker("onSwitchView");
                    }
                }
            } else {
                unloadView();
            }
        }
    }

    @Override
    public final void unbindData() {
        // Runs only while a view is attached. detachView receives the current view, and data is
        // null both during and after the hook.
        if (hasView()) {
            this.data = null;
            try {
                startMarker("onUnbindData");
                detachView(this.view);
            } finally {
                endMarker("onUnbindData");
            }
            this.data = null;
        }
    }

    /**
     * This hook runs from unloadView() after any data has been unbound. It undoes what
     * onViewLoaded attached for each type, and the list coordinator has nothing to release.
     */
    public void releaseView() {
        if (!(this instanceof ConversationTabContextViewController)) {
            if (!(this instanceof LiveEventsListCoordinator)) {
                int i;
                ScopeSnapshot injector;
                if (!(this instanceof LiveEventsNuxController)) {
                    if (this instanceof SocialButtonController) {
                        SocialButtonController socialButton = (SocialButtonController) this;
                        ((Handler) InjectorResolver.get(3, 33956, socialButton.injector)).removeCallbacksAndMessages(null);
                        // Passing null to removeCallbacksAndMessages drops every pending message
                        // on this handler, so no queued work runs against the hidden view.
                        LithoView lithoView = (LithoView) socialButton.view;
                        ((ComponentHost) lithoView).setVisibility(View.GONE);
                        lithoView.setSystemUiVisibility(0);
                        socialButton.lastView = null;
                        FacecastShareDialog facecastShareDialog = socialButton.shareDialog;
                        if (facecastShareDialog != null) {
                            facecastShareDialog.dismissListener = null;
                        }
                        return;
                    }
                    // Every type that reaches this point and is not a LiveFeedbackPresenter is
                    // handled as an alert view controller.
                    if (!(this instanceof LiveFeedbackPresenter)) {
                        AlertViewController alertViewController = (AlertViewController) this;
                        AlertViewController.cancelHide(alertViewController);
                        AlertView alertView = (AlertView) alertViewController.view;
                        if (alertView != null) {
                            alertView.lithoView.clearAnimation();
                            ((ComponentHost) alertView.lithoView).setVisibility(View.GONE);
                            alertView.lithoView.A0T();
                            alertView.listener = null;
                            alertViewController.listeners.clear();
                        }
                        return;
                    }
                    LiveFeedbackPresenter presenter = (LiveFeedbackPresenter) this;
                    FeedbackInputView feedbackInputView = presenter.inputView;
                    // An expanded input is collapsed before its listeners and sub-controllers are
                    // torn down.
                    if (feedbackInputView.isExpanded) {
                        feedbackInputView.collapse();
                    }
                    BonusButtonController bonus = presenter.bonusButtonController;
                    if (bonus != null) {
                        bonus.model = null;
                        ((FeedbackTracker) InjectorResolver.get(5, 25218, bonus.injector)).currentStory = null;
                        bonus.unloadView();
                    }
                    // This reverses the registration done in onViewLoaded and onViewSwitched, and
                    // the displayed count restarts from zero for the next view.
                    LiveFeedbackPresenter.unregisterListeners(presenter, (FeedbackInputView) presenter.view);
                    presenter.displayedCount = 0;
                    ((FeedbackInputAdapter) InjectorResolver.get(5, 25058, presenter.scope)).listener = null;
                    ((LiveStreamingReactionsController) InjectorResolver.get(7, 25233, presenter.scope)).reactionBarController.stateListener = null;
                    ((LiveFeedbackReactionsNuxHelper) InjectorResolver.get(6, 24795, presenter.scope)).handler.removeCallbacksAndMessages(null);
                    ((FeedbackInputAdapter) InjectorResolver.get(5, 25058, presenter.scope)).unloadView();
                    ((LiveStreamingReactionsController) InjectorResolver.get(7, 25233, presenter.scope)).unloadView();
                    PopupDialog dialog = ((DialogManager) InjectorResolver.get(1, 25311, presenter.scope)).currentDialog;
                    if (dialog != null) {
                        // The dismiss listener is cleared before dismissing, so closing the dialog
                        // during teardown does not trigger its callback.
                        dialog.setOnDismissListener(null);
                        dialog.dismiss();
                    }
                    ((SocialButtonController) InjectorResolver.get(12, 25181, presenter.scope)).unloadView();
                    // The presenter and NUX branches share the handler cleanup after this block,
                    // each looking the handler up with its own slot index and scope.
                    i = 4;
                    injector = presenter.scope;
                } else {
                    // A pending NUX load is cancelled without interrupting it, and the manager
                    // forgets its id and renderers before the Godzilla NUX controller re-checks
                    // whether it can show.
                    LiveEventsNuxController nux = (LiveEventsNuxController) this;
                    GodzillaNuxManager manager = (GodzillaNuxManager) InjectorResolver.get(0, 25213, nux.injector);
                    ListenableFuture future = manager.pendingLoad;
                    if (future != null) {
                        future.cancel(false);
                    }
                    manager.nuxId = null;
                    manager.pendingLoad = null;
                    manager.actionRenderers = null;
                    ((FacecastGodzillaNuxController) InjectorResolver.get(1, 25214, nux.injector)).showIfReady();
                    if (nux.nuxController != null) {
                        nux.nuxController.hide();
                        nux.nuxController = null;
                    }
                    ((NuxDialogController) InjectorResolver.get(3, 25185, nux.injector)).dismissDialog();
                    ((EventBus2) ((PluginContainer) nux.plugin.pluginContainer).eventBus).unsubscribe(nux.eventSubscriber);
                    ((EventBus7) InjectorResolver.get(4, 9655, nux.injector)).unsubscribe(nux.dismissSubscriber);
                    // The two unsubscribes just above mirror the two subscribes in onViewLoaded.
                    i = 6;
                    injector = nux.injector;
                }
                ((Handler) InjectorResolver.get(i, 33956, injector)).removeCallbacksAndMessages(null);
            }
        } else {
            // The tab only hides its root and drops the child view references. The next
            // onViewLoaded rebinds them through bindViews.
            ConversationTabContextViewController tab = (ConversationTabContextViewController) this;
            View view = (View) tab.view;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            tab.subtitleView = null;
            tab.titleView = null;
            tab.headerView = null;
        }
    }

    /**
     * Called by setView() for the first non-null view, after this.view is set. It sets up
     * listeners and subscriptions per type.
     */
    public void onViewLoaded(Object obj) {
        if (!(this instanceof ConversationTabContextViewController)) {
            if (!(this instanceof LiveEventsListCoordinator)) {
                if (!(this instanceof LiveEventsNuxController)) {
                    if (!(this instanceof SocialButtonController)) {
                        // Types that are not presenters are treated as alert controllers here too.
                        // They only register themselves as the view's listener.
                        if (!(this instanceof LiveFeedbackPresenter)) {
                            ((AlertView) obj).listener = (AlertViewController) this;
                            return;
                        }
                        LiveFeedbackPresenter presenter = (LiveFeedbackPresenter) this;
                        FeedbackInputView feedbackInputView = (FeedbackInputView) obj;
                        // Listener registration happens before the sub-controllers receive their
                        // bars, matching the order used on a view switch.
                        LiveFeedbackPresenter.registerListeners(presenter, feedbackInputView);
                        ((FeedbackInputAdapter) InjectorResolver.get(5, 25058, presenter.scope)).listener = presenter.pageListener;
                        ((LiveStreamingReactionsController) InjectorResolver.get(7, 25233, presenter.scope)).reactionBarController.stateListener = presenter.viewBinder;
                        ((FeedbackInputAdapter) InjectorResolver.get(5, 25058, presenter.scope)).setView(feedbackInputView.primaryBar);
                        ((LiveStreamingReactionsController) InjectorResolver.get(7, 25233, presenter.scope)).setView(feedbackInputView.secondaryBar);
                        presenter.inputView = feedbackInputView;
                        feedbackInputView.setOnClickListener(new NuxClickListener(presenter));
                        return;
                    }
                    ((LithoView) obj).setVisibility(View.VISIBLE);
                    return;
                }
                LiveEventsNuxController nux = (LiveEventsNuxController) this;
                ((EventBus2) ((PluginContainer) nux.plugin.pluginContainer).eventBus).subscribe(nux.eventSubscriber);
                ((EventBus7) InjectorResolver.get(4, 9655, nux.injector)).subscribe(nux.dismissSubscriber);
                return;
            }
            LiveEventsListCoordinator coordinator = (LiveEventsListCoordinator) this;
            LiveEventsListCoordinator.refreshState(coordinator);
            // The top padding is read from a dimension resource of the list host's resources when
            // the view arrives.
            coordinator.topPadding = ((ListHost) coordinator.view).getResources().getDimensionPixelSize(2132082706);
            return;
        }
        // The tab does the same as on a view switch: it binds its child views and posts the hide
        // runnable.
        ConversationTabContextViewController tab = (ConversationTabContextViewController) this;
        ConversationTabContextViewController.bindViews(tab);
        ((Handler) InjectorResolver.get(1, 33956, tab.injector)).post(tab.mHideRunnable);
    }

    /**
     * Does nothing without a view. Data is unbound first, so detachView runs while the view is
     * still set.
     */
    public final void unloadView() {
        if (hasView()) {
            if (hasData()) {
                unbindData();
            }
            try {
                startMarker("onUnloadView");
                releaseView();
            } finally {
                endMarker("onUnloadView");
            }
            // The view is cleared only after releaseView, which still reads it.
            this.view = null;
        }
    }

    @Override
    public final void bindData(Object obj) {
        if (hasView()) {
            // Binding null unbinds through detachView. Afterwards this.data is null, so the
            // equality check below finds no change and onDataChanged is skipped.
            if (obj == null) {
                unbindData();
            }
            Object obj2 = this.data;
            // Objects.equal compares with equals() and treats two nulls as equal, so rebinding
            // equal data does not re-run the hook.
            if (!Objects.equal(obj2, obj)) {
                this.data = obj;
                try {
                    startMarker("onBindData");
                    onDataChanged(this.data, obj2, this.view);
                } finally {
                    endMarker("onBindData");
                }
            }
        } else {
            // Calling bindData() before setView() has supplied a view is a usage error.
            throw new IllegalStateException("Bind must be called on an active controller after loadView");
        }
    }
}
