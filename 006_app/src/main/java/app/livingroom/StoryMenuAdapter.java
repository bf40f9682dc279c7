/*
 * Builds the overflow menu for a story shown in a feed or video surface. addItems first stores the
 * props on the shared StoryMenuHelper, then takes one of two paths: if the helper's action handler
 * claims the story, it fills every section itself; otherwise a fixed run of checks appends
 * feedback, tags, ad, video, channel, follow, snooze, caption, share, edit, hide, supporter,
 * extra, download-option and surface items in that order. Most items are made with menu.add, given
 * a click listener bound to the helper and the props, and styled through configureItem. The
 * negative-feedback set built in the constructor lets hasNegativeFeedbackItem inspect the partly
 * built menu, so the video item depends on what earlier steps added. isDebugItemVisible reuses
 * several of the same predicates.
 */
package app.livingroom;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.Set;

/**
 * Keeps its own reference to the helper it passes to the superclass, so every step of addItems
 * reads and writes the same shared state, such as currentFeedProps, playerType and forceVideoItem.
 */
public final class StoryMenuAdapter extends StoryMenuBuilder2 {
    public final StoryMenuHelper menuHelper;
    /**
     * Built once in the constructor and never changed afterwards; hasNegativeFeedbackItem iterates
     * it on every call.
     */
    public final ImmutableSet negativeFeedbackActions;

    public StoryMenuAdapter(StoryMenuHelper storyMenuHelper) {
        super(storyMenuHelper);
        this.menuHelper = storyMenuHelper;
        // The union of the helper's NEGATIVE_FEEDBACK_ACTION_TYPES and RESOLVE_PROBLEM; an
        // ImmutableSet keeps one copy if RESOLVE_PROBLEM is already in the source set.
        ImmutableSet.Builder builder = ImmutableSet.builder();
        builder.addAll(StoryMenuHelper.NEGATIVE_FEEDBACK_ACTION_TYPES);
        builder.add(GraphQLNegativeFeedbackActionType.RESOLVE_PROBLEM);
        this.negativeFeedbackActions = builder.build();
    }

    // Menu item ids are the ordinals of the negative feedback action types.
    private final boolean hasNegativeFeedbackItem(Menu menu) {
        // Stops at the first action type whose ordinal is found as an item id; with an empty set
        // or an empty menu the loop never matches and the result is false.
        Iterator iterator = negativeFeedbackActions.iterator();
        while (iterator.hasNext()) {
            if (menu.findItem(((GraphQLNegativeFeedbackActionType) iterator.next()).ordinal()) != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void addItems(Menu menu, FeedProps feedProps, View anchorView) {
        // Stored on the shared helper before any item is built, and overwritten on each call, so
        // the helper always holds the story of the menu built most recently.
        this.menuHelper.currentFeedProps = feedProps;
        // feedProps.value must be a GraphQLStory, otherwise this cast throws ClassCastException.
        GraphQLStory graphQLStory = (GraphQLStory) feedProps.value;
        GraphQLActor actor = StoryAttachmentFinder.findActor(graphQLStory);
        Context ctx = anchorView.getContext();
        // The resolved props are used only by the handler path; the fallback path below keeps
        // passing the original feedProps.
        FeedProps resolvedProps = FeedItemUtils.resolveProps(feedProps);
        // When the handler accepts the story, it adds the five sections in this fixed order, and
        // none of the fallback checks below run.
        if (this.menuHelper.menuActionHandler.handlesStory(resolvedProps, anchorView)) {
            this.menuHelper.menuActionHandler.addTopItems(menu, resolvedProps, anchorView);
            this.menuHelper.menuActionHandler.addActionItems(menu, resolvedProps, anchorView);
            this.menuHelper.menuActionHandler.addFeedbackItems(menu, resolvedProps, anchorView);
            this.menuHelper.menuActionHandler.addSettingsItems(menu, resolvedProps, anchorView);
            this.menuHelper.menuActionHandler.addFooterItems(menu, resolvedProps, anchorView);
            if (this.menuHelper.quickActionEnabled) {
                StoryMenuActionHandler menuActionHandler = this.menuHelper.menuActionHandler;
                // The optional quick-action item gets a listener holding the handler, the resolved
                // props and the anchor view.
                MenuItem add = menu.add(2131827807);
                add.setIcon(2132149386);
                add.setOnMenuItemClickListener(new HandlerMenuClickListener(menuActionHandler, resolvedProps, anchorView));
            }
        } else {
            // Primary and secondary feedback items go through the same addFeedbackItem call and
            // differ only in the final boolean, true for primary and false for secondary.
            if (shouldAddPrimaryFeedback(graphQLStory)) {
                addFeedbackItem(menu, feedProps, anchorView, this.menuHelper.feedbackController, true);
            }
            if (shouldAddSecondaryFeedback(graphQLStory)) {
                addFeedbackItem(menu, feedProps, anchorView, this.menuHelper.feedbackController, false);
            }
            // Logs that tags were shown under the CHEVRON_TAGS key, with the surface and the story
            // cache id, before adding the tags item.
            if (shouldAddTags(feedProps)) {
                ((TagsLogger) this.menuHelper.tagsLoggerProvider.get())
                        .logTagsShown("CHEVRON_TAGS", this.menuHelper.surface,
                        ((GraphQLStory) feedProps.value).getCacheId(),
                        com.facebook.graphql.model.GraphQLFeedback.getFieldString(((GraphQLStory) feedProps.value).getFeedback(), 98), false);
                this.menuHelper.addTagsItem(menu, feedProps, anchorView,
                        BaseFeedStoryMenuHelper.getTrackingCodes(graphQLStory), BaseFeedStoryMenuHelper.getTagsSource(graphQLStory));
            }
            // A sponsored story on a video surface gets hide and report items only when the story
            // lists those action types, but the ad preferences item is always added.
            boolean showAdActions = StoryMenuHelper.isVideoSurface(this.menuHelper) && FeedItemUtils.isSponsored(graphQLStory);
            if (showAdActions) {
                Set actionTypes = StoryMenuHelper.getAvailableActionTypes(feedProps);
                if (actionTypes.contains(GraphQLNegativeFeedbackActionType.HIDE_AD)) {
                    this.menuHelper.addHideAdItem(menu, feedProps, anchorView);
                }
                if (actionTypes.contains(GraphQLNegativeFeedbackActionType.REPORT_AD)) {
                    this.menuHelper.addReportAdItem(menu, feedProps, anchorView);
                }
                this.menuHelper.addAdPreferencesItem(menu, feedProps);
            }
            // This check does not depend on showAdActions; when shouldShowAdItems holds, all three
            // ad items are added without looking at the available action types.
            if (this.menuHelper.shouldShowAdItems(graphQLStory)) {
                this.menuHelper.addHideAdItem(menu, feedProps, anchorView);
                this.menuHelper.addReportAdItem(menu, feedProps, anchorView);
                this.menuHelper.addAdPreferencesItem(menu, feedProps);
            }
            GraphQLMedia media = BaseFeedStoryMenuHelper.getMedia(graphQLStory);
            // Each of the three addVideoItem branches (video media here, a package name containing
            // "games" next, forceVideoItem after that) checks hasNegativeFeedbackItem again
            // against the menu as it stands at that point.
            if ((media != null ? media.isVideo() : false) && !StoryMenuHelper.isVideoItemHidden(this.menuHelper, graphQLStory)
                    && !hasNegativeFeedbackItem(menu)) {
                this.menuHelper.addVideoItem(menu, feedProps, anchorView);
            }
            // This branch ignores the media type: any story qualifies when the app's package name
            // contains "games".
            if (!StoryMenuHelper.isVideoItemHidden(this.menuHelper, graphQLStory) && !hasNegativeFeedbackItem(menu)
                    && ctx.getPackageName().contains("games")) {
                this.menuHelper.addVideoItem(menu, feedProps, anchorView);
            }
            StoryMenuHelper storyMenuHelper = this.menuHelper;
            if (storyMenuHelper.forceVideoItem && !StoryMenuHelper.isVideoItemHidden(storyMenuHelper, graphQLStory)
                    && !hasNegativeFeedbackItem(menu)) {
                this.menuHelper.addVideoItem(menu, feedProps, anchorView);
            }
            storyMenuHelper = this.menuHelper;
            boolean showChannelItem = false;
            VideoPlayerType playerType = storyMenuHelper.playerType;
            // z is false only for the fullscreen and inline-pivot players. The channel item also
            // needs a video channel and no ad eligibility; for example, a sponsored story on a
            // video surface leaves showChannelItem false.
            boolean z = playerType != VideoPlayerType.FULLSCREEN_VIDEO_PLAYER && playerType != VideoPlayerType.VIDEO_INLINE_PIVOT;
            if (z && graphQLStory.getVideoChannel() != null) {
                boolean isAdSurface = StoryMenuHelper.isVideoSurface(storyMenuHelper) && FeedItemUtils.isSponsored(graphQLStory);
                if (!isAdSurface && !storyMenuHelper.shouldShowAdItems(graphQLStory)) {
                    showChannelItem = true;
                }
            }
            if (showChannelItem) {
                StoryMenuHelper channelHelper = this.menuHelper;
                MenuItem add2 = menu.add(2131825191);
                add2.setOnMenuItemClickListener(new StoryMenuClickListener(channelHelper, feedProps, anchorView));
                channelHelper.configureItem(add2, 2132149128, (FeedUnit) feedProps.value);
            }
            // A null actor from findActor skips both the follow item and the snooze item.
            if (actor != null) {
                if (actor.canSubscribe()) {
                    StoryMenuHelper storyMenuHelper2 = this.menuHelper;
                    GraphQLMedia actorMedia = BaseFeedStoryMenuHelper.getMedia(graphQLStory);
                    // Restricted media suppresses the follow item even when the actor can be
                    // subscribed to.
                    if (actorMedia == null || !actorMedia.isRestricted()) {
                        // The current subscription state picks the title string and the icon, and
                        // it is also handed to ActorMenuClickListener, so the listener sees the
                        // state as it was when the menu was built.
                        boolean z2 = actor.isSubscribed();
                        String string = ctx.getString(z2 ? 2131832514 : 2131832502, actor.getName());
                        int icon = 2132149265;
                        if (z2) {
                            icon = 2132149891;
                        }
                        MenuItem add = menu.add(string);
                        if (add instanceof MenuItemBuilder) {
                            // Unsubscribed gives a description formatted with the actor name;
                            // subscribed Page actors get a fixed string; other subscribed actors
                            // get one of two strings chosen by useAlternatePageTitle. The
                            // description is only set when the item is a MenuItemBuilder.
                            String description = !actor.isSubscribed() ? ctx.getString(2131832501, actor.getName())
                                    : "Page".equals(((TreeJNI) actor).getTypeName()) ? ctx.getString(2131825270)
                                    : storyMenuHelper2.useAlternatePageTitle ? ctx.getString(2131825269) : ctx.getString(2131832513);
                            ((MenuItemBuilder) add).setDescription(description);
                        }
                        add.setOnMenuItemClickListener(new ActorMenuClickListener(storyMenuHelper2, actor, graphQLStory, z2));
                        storyMenuHelper2.configureItem(add, icon, graphQLStory);
                    }
                }
                // The snooze item needs canSnooze and either a current subscription or an existing
                // snooze; the snoozed flag chooses the title and the description, and is passed to
                // the listener.
                if (actor.canSnooze() && (actor.isSubscribed() || actor.isSnoozed())) {
                    StoryMenuHelper storyMenuHelper2 = this.menuHelper;
                    boolean snoozed = actor.isSnoozed();
                    GraphQLMedia actorMedia = BaseFeedStoryMenuHelper.getMedia(graphQLStory);
                    if (actorMedia == null || !actorMedia.isRestricted()) {
                        String string = ctx.getString(snoozed ? 2131832512 : 2131832510);
                        String description = ctx.getString(snoozed ? 2131832511 : 2131832509);
                        MenuItem add3 = menu.add(string);
                        if (add3 instanceof MenuItemBuilder) {
                            ((MenuItemBuilder) add3).setDescription(description);
                        }
                        add3.setOnMenuItemClickListener(new PageMenuClickListener(storyMenuHelper2, snoozed, actor));
                        storyMenuHelper2.configureItem(add3, 2132148900, graphQLStory);
                    }
                }
            }
            StoryMenuHelper storyMenuHelper3 = this.menuHelper;
            GraphQLMedia captionMedia = BaseFeedStoryMenuHelper.getMedia(graphQLStory);
            // The caption item needs a player other than inline pivot, media with a non-empty
            // captions URL, and a non-empty captions list.
            if (storyMenuHelper3.playerType != VideoPlayerType.VIDEO_INLINE_PIVOT && captionMedia != null
                    && !Strings.isNullOrEmpty(captionMedia.getCaptionsUrl()) && !captionMedia.getCaptions().isEmpty()) {
                boolean isVideoHome;
                // A null menu context counts as not being video home.
                if (storyMenuHelper3.getMenuContext() != null) {
                    FeedViewerType viewerType = ((MenuActionContext) storyMenuHelper3.getMenuContext()).getFeedListType().getViewerType();
                    isVideoHome = viewerType == FeedViewerType.VIDEO_HOME;
                } else {
                    isVideoHome = false;
                }
                // On video home a gatekeeper must pass; on a video surface one config key is read
                // when VideoFlags.useAlternateConfig is false and a different key when it is true,
                // because each of the two inner clauses reduces to true under the other flag
                // value.
                if ((!isVideoHome || ((GatekeeperStore) ServiceLocator.get(0, 41425, storyMenuHelper3.injector)).getBoolean(284150743502481L))
                        && (!StoryMenuHelper.isVideoSurface(storyMenuHelper3)
                        || (VideoFlags.useAlternateConfig || ((ConfigStore) storyMenuHelper3.configHolder().config).getBoolean(284099207236949L))
                        && (!VideoFlags.useAlternateConfig || ((ConfigStore) storyMenuHelper3.configHolder().config).getBoolean(284099217198538L)))) {
                    // A missing event bus only logs a warning; the caption item is still added.
                    if (storyMenuHelper3.eventBus == null) {
                        Logger2.warn("VideoFeedStoryMenuHelper",
                                "RichVideoPlayerEventBus is not set.  Please set it to enable the ability to switch between subtitles (closed caption).");
                    }
                    MenuItem add = menu.add(2131825140);
                    add.setOnMenuItemClickListener(new CaptionMenuClickListener(storyMenuHelper3, captionMedia));
                    storyMenuHelper3.configureItem(add, 2132149074, graphQLStory);
                }
            }
            GraphQLMedia shareMedia = BaseFeedStoryMenuHelper.getMedia(graphQLStory);
            // Sharing needs video media and a non-null share URL; the announcement state's enabled
            // flag drives both the title and decorate.
            if (shareMedia != null ? shareMedia.isVideo() : false) {
                String shareUrl = StoryMenuHelper.getShareUrl(graphQLStory);
                if (shareUrl != null) {
                    StoryMenuHelper shareHelper = this.menuHelper;
                    boolean enabled = shareHelper.announcementState.isEnabled();
                    MenuItem add3 = menu.add(VideoShareItem.getTitle(ctx, enabled));
                    VideoShareItem.decorate(add3, ctx, enabled);
                    add3.setIcon(2132149393);
                    add3.setOnMenuItemClickListener(new ShareMenuClickListener(shareHelper, ctx, shareUrl));
                }
            }
            // A break skips the edit item. When shouldAddEditItem is true, the edit item is
            // always added. Otherwise ownVideo must be true.
            editItem:
            {
                // ownVideo becomes true only when a viewer context exists, the first actor's id
                // equals the viewer's user id, the first attachment's media has a video id, the
                // privacy scope is non-null or the publisher reports the story unrestricted, and
                // the legacy id is non-null. For example, the viewer's own video with a null
                // privacy scope and a restricted publisher result gets no edit item.
                if (!this.menuHelper.shouldAddEditItem(graphQLStory)) {
                    BaseFeedStoryMenuHelper feedMenuHelper = this.menuHelper;
                    boolean ownVideo = false;
                    // graphQLStory is already typed as GraphQLStory, so this test is true for any
                    // non-null story.
                    if (graphQLStory instanceof GraphQLStory) {
                        ViewerContextProvider provider = (ViewerContextProvider) ServiceLocator.getInstance(41361, feedMenuHelper.injector);
                        if (provider != null && provider.getViewerContext() != null) {
                            ImmutableList actors = graphQLStory.getActors();
                            if (!actors.isEmpty() && ((GraphQLActor) actors.get(0)).getId() != null) {
                                GraphQLActor firstActor = (GraphQLActor) actors.get(0);
                                boolean equals = provider.getViewerContext().mUserId.equals(firstActor.getId());
                                GraphQLStoryAttachment attachment = StoryAttachmentFinder.findFirstAttachment(graphQLStory);
                                if (attachment != null) {
                                    GraphQLMedia attachmentMedia = attachment.getMedia();
                                    if (equals && attachmentMedia != null && attachmentMedia.getVideoId() != null
                                            && (graphQLStory.getPrivacyScope() != null
                                            || !((FeedStoryPublisher) ServiceLocator.get(8, 9699, feedMenuHelper.injector)).isRestricted(graphQLStory))) {
                                        ownVideo = graphQLStory.getLegacyId() != null;
                                    } else {
                                        ownVideo = false;
                                    }
                                }
                            }
                        }
                    }
                    if (!ownVideo) {
                        break editItem;
                    }
                }
                StoryMenuHelper editHelper = this.menuHelper;
                // The same object as graphQLStory, read again from feedProps.
                GraphQLStory story = (GraphQLStory) feedProps.value;
                MenuItem add = menu.add(2131825156);
                add.setOnMenuItemClickListener(new EditVideoMenuClickListener(editHelper, feedProps, ctx));
                editHelper.configureItem(add, 2132149861, story);
            }
            StoryMenuHelper hideHelper = this.menuHelper;
            BaseModelWithTree tree = BaseFeedStoryMenuHelper.getMedia((FeedUnit) feedProps.value);
            // The hide item needs media whose tree reports the given boolean field as true, and
            // gatekeeper 736 enabled with false as the default.
            boolean showHideItem = tree != null && tree.getBooleanField(-1212589710, 154)
                    && hideHelper.gatekeepers().isEnabled(736, false);
            if (showHideItem) {
                StoryMenuHelper storyMenuHelper5 = this.menuHelper;
                MenuItem add4 = menu.add(2131825232);
                if (add4 instanceof MenuItemBuilder) {
                    ((MenuItemBuilder) add4).setDescriptionRes(2131825231);
                }
                storyMenuHelper5.configureItem(add4, 2132149685, (FeedUnit) feedProps.value);
                add4.setOnMenuItemClickListener(new HideMenuClickListener(storyMenuHelper5, feedProps, ctx));
            }
            // Extra items are appended after the hide item, so they come below it when items share
            // the default order.
            if (shouldAddExtraItems(feedProps)) {
                addExtraItems(menu, feedProps, ctx);
            }
            if (actor != null) {
                StoryMenuHelper storyMenuHelper5 = this.menuHelper;
                GraphQLMedia restrictedMedia = BaseFeedStoryMenuHelper.getMedia(graphQLStory);
                // The supporter item appears only for restricted media when a video config flag is
                // on; its description is formatted with the actor name.
                if (restrictedMedia != null && restrictedMedia.isRestricted()
                        && ((ConfigStore) storyMenuHelper5.videoConfig()).getBoolean(291284682025350L)) {
                    MenuItem add5 = menu.add(ctx.getString(2131832499));
                    if (add5 instanceof MenuItemBuilder) {
                        ((MenuItemBuilder) add5).setDescription(ctx.getString(2131832500, actor.getName()));
                    }
                    storyMenuHelper5.configureItem(add5, 2131233531, graphQLStory);
                    add5.setOnMenuItemClickListener(new SupporterMenuClickListener(storyMenuHelper5, graphQLStory));
                }
            }
            StoryMenuHelper optionHelper = this.menuHelper;
            optionItem:
            {
                // With gatekeeper 616 on, the option item is always added; otherwise it needs
                // media that supports download and gatekeeper 617. For example, 616 off, 617 on
                // and no media means the block is skipped.
                if (!optionHelper.gatekeepers().isEnabled(616, false)) {
                    GraphQLMedia optionMedia = BaseFeedStoryMenuHelper.getMedia((FeedUnit) feedProps.value);
                    if ((optionMedia != null ? !optionMedia.supportsDownload() : true) || !optionHelper.gatekeepers().isEnabled(617, false)) {
                        break optionItem;
                    }
                }
                MenuItem add = menu.add(2131823588);
                optionHelper.configureItem(add, 2132148937, (FeedUnit) feedProps.value);
                add.setOnMenuItemClickListener(new OptionMenuClickListener(optionHelper, feedProps, ctx));
            }
            storyMenuHelper = this.menuHelper;
            // Both surface items need a video surface and isInFeed; they share an icon but read
            // their flags from different stores, configHolder here and videoConfig below.
            if (StoryMenuHelper.isVideoSurface(storyMenuHelper) && storyMenuHelper.isInFeed()
                    && ((ConfigStore) storyMenuHelper.configHolder().config).getBoolean(284245230620419L)) {
                MenuItem add6 = menu.add(2131823587);
                storyMenuHelper.configureItem(add6, 2132148937, (FeedUnit) feedProps.value);
                add6.setOnMenuItemClickListener(new SurfaceMenuClickListener(storyMenuHelper, ctx, feedProps));
            }
            storyMenuHelper = this.menuHelper;
            if (StoryMenuHelper.isVideoSurface(storyMenuHelper) && storyMenuHelper.isInFeed()
                    && ((ConfigStore) storyMenuHelper.videoConfig()).getBoolean(284107791666679L)) {
                MenuItem add7 = menu.add(2131823582);
                storyMenuHelper.configureItem(add7, 2132148937, (FeedUnit) feedProps.value);
                add7.setOnMenuItemClickListener(new SurfaceActionMenuClickListener(storyMenuHelper, ctx, feedProps));
                return;
            }
        }
    }

    @Override
    public final boolean isDebugItemVisible(FeedProps feedProps) {
        // Returns false only when tags, secondary feedback, the edit item and forceVideoItem all
        // fail; primary feedback is not consulted. The cast needs a GraphQLStory, just as addItems
        // does.
        GraphQLStory graphQLStory = (GraphQLStory) feedProps.value;
        if (!shouldAddTags(feedProps) && !shouldAddSecondaryFeedback(graphQLStory) && !this.menuHelper.shouldAddEditItem(graphQLStory)) {
            if (!this.menuHelper.forceVideoItem) {
                return false;
            }
        }
        return true;
    }
}
