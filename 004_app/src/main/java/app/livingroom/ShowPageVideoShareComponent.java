/*
 * Renders a video-show attachment as a Litho row and handles its events. buildComponentLayout
 * first decides whether to render at all, using ad, commercial-break and filter checks. It then
 * builds either the follow-show button or a spec-provided subtitle, picks a preview image, and
 * wraps an attachment component and a divider in a flex container. The click, visible and
 * invisible handlers it creates are routed back through dispatchOnEvent by id.
 * attachCompletionRunnable stores a NUX task in the state container. The visible handler schedules
 * that task on the video player, and the invisible handler removes it and clears bubble tracking
 * for the view found by findDecorView.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.inject.MergedProvider;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Set;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

public final class ShowPageVideoShareComponent extends Component {
    /**
     * Candidate link names for isFollowShowAttachment; a link under either name qualifies as long
     * as it has a page.
     */
    public static final String[] actionLinkNames;
    public ScopeSnapshot injector;
    /**
     * Provider handed to each FollowShowNuxTask created in attachCompletionRunnable.
     */
    public Provider visibilityTracker;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedEnvironment storyContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyNode;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ShowPageVideoShareState stateContainer;

    static {
        actionLinkNames = new String[]{"FollowShowActionLink", "WatchLaterShowActionLink"};
    }

    public ShowPageVideoShareComponent(Context context) {
        super("ShowPageVideoShareComponent");
        ServiceLocator fbInjector = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(15, fbInjector);
        this.visibilityTracker = ProviderFactory.create(9745, fbInjector);
        this.stateContainer = new ShowPageVideoShareState();
    }

    /**
     * Returns null when the component context has no Activity. Otherwise it searches the window's
     * decor view with the first key of FollowShowPageController.dismissedStates, the same array
     * the follow-show button carries as its view tags.
     */
    public static View findDecorView(ComponentContext c) {
        Activity activity = ContextUtils.findContextOfType(c.androidContext, Activity.class);
        if (activity == null) {
            return null;
        }
        return ViewFinder.find(activity.getWindow().getDecorView(), FollowShowPageController.dismissedStates.keyAt(0));
    }

    /**
     * Returns null when AttachmentSponsorship.resolveStory finds no story. Otherwise the
     * environment resolves a callback from the story, the attachment's media and the factory,
     * keyed by that story's payload, and passes -1 as the last parameter.
     */
    private static VideoAttachmentCallback createPlaybackCallback(FeedProps o, FeedEnvironment i, MergedProvider callbackProvider) {
        FeedProps storyToPlay = AttachmentSponsorship.resolveStory(o);
        if (storyToPlay == null) {
            return null;
        }
        return (VideoAttachmentCallback) ((ClickEnvironmentMarker) i).resolveCallback(new PlaybackCallbackParams(storyToPlay, ((GraphQLStoryAttachment) o.payload).getMedia(), callbackProvider, -1), (ModelKey) storyToPlay.payload);
    }

    /**
     * True only for a non-null attachment whose styles include VIDEO_SHOW and that has one of the
     * actionLinkNames links with a non-null page; a VIDEO_SHOW attachment whose link lacks a page
     * yields false.
     */
    public static boolean isFollowShowAttachment(FeedProps o) {
        boolean z = false;
        if (o != null && ((GraphQLStoryAttachment) o.payload).getStyles().contains(GraphQLStoryAttachmentStyle.VIDEO_SHOW)) {
            GraphQLStoryActionLink graphQLStoryActionLink = ActionLinkFinder.findActionLinkFromNames((GraphQLStoryAttachment) o.payload, actionLinkNames);
            if (graphQLStoryActionLink != null && graphQLStoryActionLink.getPage() != null) {
                z = true;
            }
            return z;
        }
        return false;
    }

    /**
     * Returns null when the row should not be shown; otherwise it returns the node of a flex
     * container holding the attachment component followed by the divider. All services come from
     * this component's injector snapshot, except the break state, which comes through
     * FollowShowPageInjector.
     */
    public final Component buildComponentLayout(ComponentContext c) {
        FeedProps storyNode = this.storyNode;
        FeedEnvironment storyContext = this.storyContext;
        ScopeSnapshot injector = this.injector;
        CommercialBreakInfoTracker breakInfoTracker = (CommercialBreakInfoTracker) ServiceLocator.resolve(6, 33050, injector);
        GatekeeperHolder previewConfigHolder = (GatekeeperHolder) ServiceLocator.resolve(10, 9687, injector);
        VideoAdPolicy videoAdPolicy = (VideoAdPolicy) ServiceLocator.resolve(3, 33034, injector);
        ActionButtonSpecResolver specResolver = (ActionButtonSpecResolver) ServiceLocator.resolve(4, 9324, injector);
        NuxManager nuxManager = (NuxManager) ServiceLocator.resolve(8, 10485, injector);
        FollowShowPageController controller = (FollowShowPageController) ServiceLocator.resolve(7, 9314, injector);
        WatchEntryPointHelper watchEntryPointHelper = (WatchEntryPointHelper) ServiceLocator.resolve(12, 33063, injector);
        FollowShowConfig followShowConfig = (FollowShowConfig) ServiceLocator.resolve(14, 9316, injector);
        StoryFilter storyFilter = (StoryFilter) ServiceLocator.resolve(1, 32850, injector);
        VideoFilter videoFilter = (VideoFilter) ServiceLocator.resolve(0, 33028, injector);
        FollowShowPageInjector followShowPageInjector = (FollowShowPageInjector) ServiceLocator.resolve(2, 9315, injector);

        // Only follow-show video attachments that are not blocked by ads or commercial breaks are shown.
        boolean shouldShow;
        // A missing story, payload or media hides the row before any media id is looked at.
        if (storyNode == null || storyNode.payload == null || ((GraphQLStoryAttachment) storyNode.payload).getMedia() == null) {
            shouldShow = false;
        } else {
            GraphQLMedia media = ((GraphQLStoryAttachment) storyNode.payload).getMedia();
            String mediaId = media == null ? null : media.getId();
            // A media id tracked by the ad policy hides the row even if it is a follow-show
            // attachment.
            if (mediaId != null && videoAdPolicy.isMediaIdTracked(mediaId)) {
                shouldShow = false;
            } else if (mediaId == null) {
                // Without a media id the break, filter and ad-break checks cannot run, so only the
                // attachment shape decides.
                shouldShow = isFollowShowAttachment(storyNode);
            } else if (breakInfoTracker.isInterruptiveBreak(mediaId) || storyFilter.shouldSkip(mediaId, null) || videoFilter.isExcluded(mediaId)) {
                shouldShow = false;
            } else {
                boolean inCommercialBreak = false;
                AdBreakStateMachine2 breakInfo = ((CommercialBreakInfoTracker) ServiceLocator.resolve(0, 33050, followShowPageInjector.injector)).getBreakState(mediaId);
                if (breakInfo != null) {
                    // By Java precedence this reads (in ad break and suppressDuringBreak) or
                    // (organicContentEligible and STATIC_COUNTDOWN and suppressBeforeBreak).
                    // Either branch alone hides the row. For example, a countdown with
                    // suppressBeforeBreak set still shows the row when organicContentEligible is
                    // false.
                    inCommercialBreak = AdBreakState.isInAdBreak(breakInfo.getState()) && ((CommercialBreakConfig) ServiceLocator.resolve(1, 33038, followShowPageInjector.injector)).suppressDuringBreak()
                            || breakInfo.organicContentEligible
                            && breakInfo.getState() == AdBreakState.STATIC_COUNTDOWN && ((CommercialBreakConfig) ServiceLocator.resolve(1, 33038, followShowPageInjector.injector)).suppressBeforeBreak();
                }
                shouldShow = inCommercialBreak ? false : isFollowShowAttachment(storyNode);
            }
        }
        if (!shouldShow) {
            return null;
        }
        Component subtitle;
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) storyNode.payload;
        GraphQLStoryActionLink actionLink = ActionLinkFinder.findActionLink(attachment);
        // No subtitle when there is no action link or the link's model reports the flag read by
        // getBoolean as true; title and caption are still read from the link further down.
        if (actionLink == null || ((BaseModelWithTree) actionLink).getBoolean(-313840802, 156)) {
            subtitle = null;
        } else {
            GraphQLPage page = actionLink.getPage();
            if (page == null) {
                subtitle = null;
            } else {
                // A null spec from the resolver means no subtitle, whatever the follow-show config
                // says.
                StoryActionButtonSpec buttonSpec = specResolver.getSpec(storyNode);
                if (buttonSpec == null) {
                    subtitle = null;
                } else if (followShowConfig.isEnabled()) {
                    GraphQLStoryActionLink followLink = ActionLinkFinder.findNamedActionLink((GraphQLStoryAttachment) storyNode.payload, "FollowShowActionLink");
                    boolean hasFollowLink;
                    if (followLink != null && followLink.getPage() != null) {
                        hasFollowLink = true;
                    } else {
                        // getStory is read only to put the story id into the soft-report message.
                        controller.interstitialController.softReport("FollowShowPageActionButton",
                                StringUtil.concat("Using old code path, attachment does not contain an action link with a profile!  Story ID is ",
                                AttachmentSponsorship.getStory(storyNode).getId()));
                        hasFollowLink = false;
                    }
                    if (hasFollowLink) {
                        FollowShowNuxCallback nuxCallback = new FollowShowNuxCallback(nuxManager, c, page, previewConfigHolder, watchEntryPointHelper);
                        ActionConfig buttonState = FollowShowPageController.buildFollowShowButtonState(c, storyNode);
                        // The click listener is attached only to a non-null state; the NUX
                        // callback it carries is used by FollowShowClickListener.
                        if (buttonState != null) {
                            buttonState.clickListener = new FollowShowClickListener(controller, storyNode, storyContext, "STORY_ATTACHMENT_NEWSFEED", nuxCallback);
                        }
                        // A button is built only when the state has text or an icon resource;
                        // otherwise the subtitle stays null.
                        if (buttonState != null && (buttonState.text != null || buttonState.iconRes != null)) {
                            ActionButtonComponent button = new ActionButtonComponent(c.androidContext);
                            subtitle = button;
                            Component scope = c.componentScope;
                            if (scope != null) {
                                // Ties the new button to the component currently being built, when
                                // there is one, through its global key.
                                subtitle.ownerGlobalKey = scope.globalKey;
                            }
                            button.style = buttonState.style;
                            button.text = buttonState.text;
                            // Both icons are loaded from resource ids; a state from
                            // buildFollowShowButtonState leaves pressedIconRes as whatever
                            // MergedProvider.create set.
                            button.icon = ActionConfig.loadIcon(c, null, buttonState.iconRes);
                            button.pressedIcon = ActionConfig.loadIcon(c, null, buttonState.pressedIconRes);
                            button.textColorRes = buttonState.textColorRes;
                            button.viewTags = buttonState.viewTags;
                            button.accessibilityText = buttonState.accessibilityText;
                            button.clickListener = buttonState.clickListener;
                            button.isSelected = buttonState.isSelected;
                            // The button gets no event handler of its own; clicks go through
                            // clickListener.
                            button.eventHandler = null;
                        } else {
                            subtitle = null;
                        }
                    } else {
                        // Fallback when the follow-show link is missing even though the config is
                        // enabled.
                        subtitle = buttonSpec.buildComponent(c, storyContext, storyNode);
                    }
                } else {
                    subtitle = buttonSpec.buildComponent(c, storyContext, storyNode);
                }
            }
        }
        // A preferred image wins over the plain image; with neither, imageUri stays null and the
        // attachment shows its empty state.
        Uri imageUri = null;
        try {
            if (attachment.getMedia() != null) {
                if (attachment.getMedia().getPreferredImage() != null) {
                    // If getUri returns null, Uri.parse throws a NullPointerException; the catch
                    // below leaves imageUri null, so a broken image never stops the row from
                    // rendering.
                    imageUri = Uri.parse(attachment.getMedia().getPreferredImage().getUri());
                } else if (attachment.getMedia().getImage() != null) {
                    imageUri = Uri.parse(attachment.getMedia().getImage().getUri());
                }
            }
        } catch (Exception e) {
            // The preview image is optional.
        }
        // The divider is added after the attachment, so it sits at the end of the container.
        ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponentFactory.create(c);
        divider.A29(2131099746, 16);
        divider.A0G(0.0F);
        divider.A1B(YogaAlign.A08);
        divider.A0H(1.0F);
        FlexBoxBuilder flexBox = ContainerFactory.create(c);
        ((LayoutBuilder) flexBox).flexGrow(0.0F);
        flexBox.alignItems(YogaAlign.A05);
        // The attachment component is built directly, so its owner key is set by hand just as for
        // the button.
        AttachmentComponent attachmentComponent = new AttachmentComponent(c.androidContext);
        Component scope = c.componentScope;
        if (scope != null) {
            ((Component) attachmentComponent).ownerGlobalKey = scope.globalKey;
        }
        attachmentComponent.attachmentType = 4;
        attachmentComponent.mediaData = storyContext;
        // The attachment gets a shallow copy of the subtitle, not the instance built above.
        attachmentComponent.subtitleComponent = subtitle == null ? null : subtitle.makeShallowCopy();
        // Title and caption come from string fields on the action link, or stay null when there is
        // no link.
        attachmentComponent.title = actionLink == null ? null : ((BaseModelWithTree) actionLink).getString(1851392783, 155);
        attachmentComponent.caption = actionLink == null ? null : ((BaseModelWithTree) actionLink).getString(-964180826, 153);
        attachmentComponent.showsEmptyState = true;
        attachmentComponent.imageUri = imageUri;
        CommonProps builder = Component.create(attachmentComponent);
        builder.flexGrow(0.0F);
        // The id and the single parameter c match the click case in dispatchOnEvent, which reads
        // params[0] as its ComponentContext.
        EventHandler createEventHandler = ComponentUtils.createEventHandler(c, -2098163384, new Object[]{c});
        builder.clickHandler(createEventHandler);
        // The same handler is set both through the builder's common props and on the attachment's
        // own clickHandler field.
        attachmentComponent.clickHandler = createEventHandler;
        // After this child, the container gets its visible and invisible handlers (ids 1611659444
        // and -1149124753), but only when the gatekeeper check is false. When it is true, neither
        // handler exists, so the completion task is never scheduled or removed through them.
        flexBox.child(attachmentComponent);
        ((LayoutBuilder) flexBox)
                .visibleHandler(((GatekeeperStore) ServiceLocator.resolve(0, 41425, previewConfigHolder.scope)).isEnabled(284253820751623L) ? null
                : ComponentUtils.createEventHandler(c, 1611659444, new Object[]{c}));
        ((LayoutBuilder) flexBox)
                .invisibleHandler(((GatekeeperStore) ServiceLocator.resolve(0, 41425, previewConfigHolder.scope)).isEnabled(284253820751623L) ? null
                : ComponentUtils.createEventHandler(c, -1149124753, new Object[]{c}));
        flexBox.addChild(divider);
        // The container's node is returned, not the builder; the divider must already be added by
        // this point.
        return flexBox.node;
    }

    /**
     * Builds the NUX completion task from a gatekeeper integer scaled by 100. For example, 25
     * gives a factor of 0.25, passed with 1.0 to FollowShowNuxTask. A value of 0 creates no task,
     * so completionRunnable gets whatever the fresh holder holds unset.
     */
    public final void attachCompletionRunnable(ComponentContext c) {
        StateHolder5 stateHolder = new StateHolderImpl();
        ScopeSnapshot injector = this.injector;
        GatekeeperHolder previewConfigHolder = (GatekeeperHolder) ServiceLocator.resolve(10, 9687, injector);
        NuxBubbleManager nuxBubbleManager = (NuxBubbleManager) ServiceLocator.resolve(9, 61121, injector);
        Provider visibilityTracker = this.visibilityTracker;
        float factor = ((GatekeeperStore) ServiceLocator.resolve(0, 41425, previewConfigHolder.scope)).getInt(565728797328713L, 0) / 100.0F;
        if (Float.compare(factor, 0.0F) != 0) {
            stateHolder.set(new FollowShowNuxTask(factor, 1.0F, c, nuxBubbleManager, visibilityTracker, previewConfigHolder));
        }
        // Overwrites any earlier task in the state container on every call.
        this.stateContainer.completionRunnable = (DelayedPlayerTask) stateHolder.value;
    }

    /**
     * Both the task and the saved flag move to the new container, so a task scheduled by the old
     * instance can still be removed by the new one's invisible handler.
     */
    public final void transferState(StateContainer from, StateContainer to) {
        ShowPageVideoShareState fromStateContainer = (ShowPageVideoShareState) from;
        ShowPageVideoShareState toStateContainer = (ShowPageVideoShareState) to;
        toStateContainer.completionRunnable = fromStateContainer.completionRunnable;
        toStateContainer.isSaved = fromStateContainer.isSaved;
    }

    public final boolean isRetainable() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            // Click: the dispatcher supplies the story and environment, and params[0] supplies the
            // context used for navigation.
            case -2098163384: {
                ClickEvent clickEvent = (ClickEvent) eventState;
                HasEventDispatcher dispatcher = eventHandler.mHasEventDispatcher;
                ComponentContext context = (ComponentContext) eventHandler.params[0];
                View view2 = clickEvent.view;
                ShowPageVideoShareComponent component = (ShowPageVideoShareComponent) (Object) dispatcher;
                FeedProps storyNode2 = component.storyNode;
                FeedEnvironment storyContext2 = component.storyContext;
                ScopeSnapshot injector = this.injector;
                WatchEntryPointEligibility eligibility = (WatchEntryPointEligibility) ServiceLocator.resolve(13, 10250, injector);
                WatchEntryPointHelper watchEntryPointHelper = (WatchEntryPointHelper) ServiceLocator.resolve(12, 33063, injector);
                ViewActionHandler viewActionHandler = (ViewActionHandler) ServiceLocator.resolve(11, 32806, injector);
                MergedProvider playbackCallbackFactory = (MergedProvider) ServiceLocator.resolve(5, 27173, injector);
                PlayerOrigin origin = TemplateResolver.resolveOrigin(((ActionContext) storyContext2).getFeedType());
                // When the Watch entry point is eligible for this surface and story, it navigates
                // there and skips the view action handler.
                if (eligibility.shouldOpenInWatch(PlayerSurface.fromSource(origin.origin), storyNode2)) {
                    PlaybackCallback playbackCallback2 = createPlaybackCallback(storyNode2, storyContext2, playbackCallbackFactory);
                    // Resumes from the player's current seek position; with no callback or player
                    // it starts from 0.
                    int seekPosition = playbackCallback2 != null && playbackCallback2.getVideoPlayer() != null ? playbackCallback2.getVideoPlayer().getSeekPosition() : 0;
                    ImmutableList stories = ImmutableList.of(storyNode2);
                    PlayerSurface surface = TemplateResolver.resolveSurface(((ActionContext) storyContext2).getFeedType());
                    watchEntryPointHelper.logEntryPointAndNavigate(context.androidContext,
                            new FeedVideoItem(stories, null, seekPosition, null, surface, null, null, null, null, null, null, true, null, null,
                            null, false, false, false, false, false, 0, null, null, false, null, false, null, null,
                            false, null, null, null));
                    return null;
                }
                // Fallback for ineligible stories: the view action handler gets the clicked view,
                // the story and the resolved origin.
                viewActionHandler.handle(view2, AttachmentSponsorship.getStory(storyNode2), origin, storyContext2);
                return null;
            }
            // Invisible: undoes what the visible case scheduled, then clears NUX bubble state tied
            // to the view found by findDecorView.
            case -1149124753: {
                ShowPageVideoShareComponent component = (ShowPageVideoShareComponent) (Object) eventHandler.mHasEventDispatcher;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                FeedProps storyNode = component.storyNode;
                FeedEnvironment storyContext = component.storyContext;
                DelayedPlayerTask tempCompletionRunnable = component.stateContainer.completionRunnable;
                ScopeSnapshot injector = this.injector;
                MergedProvider playbackCallbackFactory = (MergedProvider) ServiceLocator.resolve(5, 27173, injector);
                NuxBubbleManager nuxBubbleManager = (NuxBubbleManager) ServiceLocator.resolve(9, 61121, injector);
                PlaybackCallback playbackCallback = createPlaybackCallback(storyNode, storyContext, playbackCallbackFactory);
                // The task is removed only when a callback, its player and a stored task all
                // exist.
                if (playbackCallback != null && playbackCallback.getVideoPlayer() != null && tempCompletionRunnable != null) {
                    playbackCallback.getVideoPlayer().getRichVideoPlayer().removeScheduledTask(tempCompletionRunnable);
                }
                View view = findDecorView(c);
                if (view != null) {
                    BubbleSpec pendingBubble = nuxBubbleManager.pendingBubble;
                    // A bubble is dismissed and hidden only when it is pending, anchored on this
                    // exact view, and currently visible.
                    if (pendingBubble != null && pendingBubble.anchorRef.get() == view && NuxBubbleManager.isBubbleVisible(nuxBubbleManager)) {
                        NuxBubbleManager.dismissBubble(nuxBubbleManager, false);
                        NuxBubbleManager.hideBubble(nuxBubbleManager);
                    }
                    nuxBubbleManager.viewBubbles.remove(view);
                    // Only the first weak reference that matches the view is removed, then the
                    // method returns; views with stale references are skipped.
                    for (Set set : (Collection<Set>) nuxBubbleManager.viewTriggers.values()) {
                        if (set != null && !set.isEmpty()) {
                            for (WeakReference viewRef : (Set<WeakReference>) set) {
                                if (viewRef != null && viewRef.get() != null && viewRef.get() == view) {
                                    // Stop right after the removal so the set is not iterated further.
                                    set.remove(viewRef);
                                    return null;
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Forwards the error event and the context in params[0] to ComponentUtils.handleClick.
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            // Visible: schedules the stored task on the rich video player when a callback, its
            // player and a task exist.
            case 1611659444: {
                ShowPageVideoShareComponent component = (ShowPageVideoShareComponent) (Object) eventHandler.mHasEventDispatcher;
                FeedProps storyNode3 = component.storyNode;
                FeedEnvironment storyContext3 = component.storyContext;
                DelayedPlayerTask tempCompletionRunnable2 = component.stateContainer.completionRunnable;
                PlaybackCallback playbackCallback3 = createPlaybackCallback(storyNode3, storyContext3, (MergedProvider) ServiceLocator.resolve(5, 27173, this.injector));
                if (playbackCallback3 != null && playbackCallback3.getVideoPlayer() != null && tempCompletionRunnable2 != null) {
                    GraphQLMedia media = ((GraphQLStoryAttachment) storyNode3.payload).getMedia();
                    // checkNotNull throws a NullPointerException when the media or its actor is
                    // null, so the event fails rather than skipping.
                    Preconditions.checkNotNull(media);
                    GraphQLActor actor = media.getActor();
                    Preconditions.checkNotNull(actor);
                    // A restricted actor gets no scheduled task; control falls to the break and
                    // returns null.
                    if (!actor.isRestricted()) {
                        playbackCallback3.getVideoPlayer().getRichVideoPlayer().addScheduledTask(tempCompletionRunnable2);
                        return null;
                    }
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
}
