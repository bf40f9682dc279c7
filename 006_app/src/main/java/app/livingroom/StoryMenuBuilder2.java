/*
 * Builds the entries of a feed story's overflow menu: each add method appends one or a few
 * MenuItems to a Menu, attaches a click listener that captures the props and the item's menu
 * position, sets an icon through the host and often reports the item as shown. The should, has and
 * is methods are predicates that gate those add methods, reading the story from FeedProps.unit (or
 * FeedProps.value in the methods near the end) and per-user services looked up from ServiceLocator
 * with the host's userContext. The StoryMenuHost given at construction is the only state; every
 * method and most listeners share it. addSaveMenuItem picks between a save item and a checked
 * unsave item from the save info, the saved state and the offline video download state.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.enums.GraphQLAlbumFollowStatusEnum;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Implements StoryMenuProvider through addItems and isDebugItemVisible; addPrivateReplyItem takes
 * a separate path when this object is a PageStoryMenuBuilder.
 */
public class StoryMenuBuilder2 implements StoryMenuProvider {
    /**
     * Shared with the listeners built here; supplies the feature switches, the userContext used
     * for every service lookup, icon setting and shown-item logging.
     */
    public final StoryMenuHost controller;

    public StoryMenuBuilder2(StoryMenuHost controller) {
        this.controller = controller;
    }

    /**
     * True only when the props hold a story whose attachment media has an id, the AHN flag set, a
     * positive AHA value, neither AIk nor AIo set, the story is not sponsored, and the offline
     * store reports NOT_DOWNLOADED or COMPLETED for that media id. addSaveMenuItem uses it both to
     * let a video save item through and to decide whether a ReportLogger is made.
     */
    private boolean canSaveVideo(FeedProps props) {
        boolean storySavable = false;
        // A props without a story returns false before any attachment or store lookup.
        GraphQLStory storyFromHolder = FeedItemUtils.getStory(props);
        if (storyFromHolder != null) {
            GraphQLMedia media = StoryAttachmentFinder.findAttachment(storyFromHolder).AHP();
            // The && chain short-circuits, so isSponsored runs only after all media checks pass,
            // and the store lookup below only when the whole chain holds.
            boolean eligible = media.AId() != null && ((BaseModelWithTree) media).AHN(-1038783361, 60)
                    && ((BaseModelWithTree) media).AHA(366258413, 119) > 0 && !media.AIk() && !media.AIo()
                    && !FeedItemUtils.isSponsored(props);
            if (eligible) {
                String mediaId = media.AId();
                // The same offline store lookup addSaveMenuItem uses, scoped to the host's
                // userContext.
                DownloadState state = ((OfflineVideoStore) ServiceLocator.getService(10, 33708, this.controller.userContext)).getDownloadInfo(mediaId).state;
                // Any other state, such as DOWNLOADING, gives false; addSaveMenuItem then counts
                // the video as downloading or stored.
                storySavable = state == DownloadState.NOT_DOWNLOADED || state == DownloadState.COMPLETED;
            }
        }
        return storySavable;
    }

    /**
     * Requires both the AHN flag on the story's AHa model and a non-empty AJ5 string. It is the
     * stop test when addPrivateReplyOptions and hasNonEmptyStoryChain walk down the AHk chain.
     */
    private static boolean hasTextContent(GraphQLStory story) {
        boolean hasText;
        // A null AHa model returns false before the text is read.
        BaseModelWithTree feedback = story.AHa();
        if (feedback == null || !feedback.AHN(-748709908, 8)) {
            return false;
        }
        String messageText = story.AJ5();
        // Null and an empty string both count as no text.
        if (messageText == null || messageText.isEmpty()) {
            hasText = false;
        } else {
            hasText = true;
        }
        return hasText;
    }

    /**
     * Matches on the tree's type name, so only the two private reply link types count. A null type
     * name returns false before the switch, which would throw NullPointerException on a null
     * String.
     */
    private static boolean isPrivateReplyLink(GraphQLStoryActionLink actionLink) {
        String typeName = ((TreeJNI) actionLink).getTypeName();
        if (typeName != null) {
            switch (typeName) {
                case "PrivateReplySendActionLink":
                case "PrivateReplyViewActionLink":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Adds one save or unsave item for the story's feedback; title, log string and listener all
     * follow the AHN flag of the story's AHa model. The base path gathers ids and texts from the
     * story for PrivateReplySaveClickListener, while the PageStoryMenuBuilder path passes only the
     * flag to PageSaveClickListener.
     */
    private final void addPrivateReplyItem(Menu menu, FeedProps props) {
        // Base builders return at the end of this block; only PageStoryMenuBuilder instances reach
        // the code after it.
        if (!(this instanceof PageStoryMenuBuilder)) {
            // The unit itself is cast here, so callers pass props whose unit is a GraphQLStory, as
            // addPrivateReplyOptions does after rebinding.
            GraphQLStory story = (GraphQLStory) props.unit;
            GraphQLFeedback feedback = story.AHa();
            boolean visible = ((BaseModelWithTree) feedback).AHN(-87093038, 24);
            String feedbackId = story.AJ6();
            String feedbackObjectType = feedback.AI1();
            String id = feedback.AI0();
            String messageText = story.AsJ();
            String storyId = story.AJ5();
            GraphQLStory primaryStory = FeedItemUtils.getPrimaryStory(props);
            // The story's own AsJ text is used when the primary story has a positive AHS count and
            // the root holder has no primary story. Example: AHS() of 2 with no primary story at
            // the root picks messageText; AHS() of 0 falls through to the story set text or,
            // failing that, the leaf story's text, which may be null.
            boolean useLeafStory = primaryStory != null && primaryStory.AHS() > 0
                    && FeedItemUtils.getPrimaryStory(FeedItemUtils.getRootHolder(props)) == null;
            String textContent;
            if (useLeafStory) {
                textContent = messageText;
            } else {
                GraphQLStorySet storySetFromHolder = FeedItemUtils.getStorySetFromHolder(props);
                if (storySetFromHolder != null) {
                    textContent = storySetFromHolder.AsJ();
                } else {
                    GraphQLStory leafStory = FeedItemUtils.getLeafStory(props);
                    textContent = leafStory != null ? leafStory.AsJ() : null;
                }
            }
            // A true flag gives the first title and the SAVE log string, false the second title
            // and UNSAVE; the page branch makes the same choice.
            int titleRes = visible ? 2131825159 : 2131825164;
            String menuString = MenuStrings.getMenuString(visible ? VisibilityState2.SAVE : VisibilityState2.UNSAVE);
            MenuItem saveItem = menu.add(titleRes);
            // The logged index is the item's position in the menu, so logging has to come after
            // menu.add.
            this.controller.logItemShown(props, StoryMenuHost.getItemIndex(menu, saveItem), menuString, false);
            saveItem.setOnMenuItemClickListener(new PrivateReplySaveClickListener(this, props, menu, menuString, feedbackId, feedbackObjectType, id, storyId, messageText, textContent, visible));
            this.controller.applyItemIcon(saveItem, 2132148900, story);
            return;
        }
        PageStoryMenuBuilder pageStoryMenuBuilder = (PageStoryMenuBuilder) this;
        Object unit = props.unit;
        // The page path adds nothing when the unit or its AHa model is null.
        if (unit != null && ((GraphQLStory) unit).AHa() != null) {
            boolean visible = ((BaseModelWithTree) ((GraphQLStory) props.unit).AHa()).AHN(-87093038, 24);
            int titleRes = visible ? 2131825159 : 2131825164;
            String menuString = MenuStrings.getMenuString(visible ? VisibilityState2.SAVE : VisibilityState2.UNSAVE);
            MenuItem saveItem = menu.add(titleRes);
            pageStoryMenuBuilder.controller.logItemShown(props, StoryMenuHost.getItemIndex(menu, saveItem), menuString, false);
            saveItem.setOnMenuItemClickListener(new PageSaveClickListener(pageStoryMenuBuilder, props, menu, menuString, visible));
            pageStoryMenuBuilder.controller.applyItemIcon(saveItem, 2132148900, (FeedUnit) props.unit);
        }
    }

    /**
     * Walks down story.AHk() until it reaches a story with text content and adds the item for that
     * story. Example: a story without text whose AHk story has text gets the item built from props
     * rebound to that nested story; when AHk() returns null nothing is added.
     */
    public final void addPrivateReplyOptions(Menu menu, FeedProps props) {
        GraphQLStory story = (GraphQLStory) props.unit;
        // With the host's feedMenuEnabled switch off nothing is added at any level.
        if (((Boolean) this.controller.feedMenuEnabled.get()).booleanValue()) {
            if (hasTextContent(story)) {
                addPrivateReplyItem(menu, props);
            } else {
                GraphQLStory storyAt = story.AHk();
                // Rebinding makes the nested story the unit that the recursive call and
                // addPrivateReplyItem cast and read.
                FeedProps propsForStory = props.withStory(storyAt);
                if (storyAt != null) {
                    addPrivateReplyOptions(menu, propsForStory);
                    return;
                }
            }
        }
    }

    /**
     * Adds a see more or see less item for the story's attachment target; nothing is added when
     * AHQ() gives no target.
     */
    public final void addAttachmentItem(Menu menu, FeedProps props) {
        GraphQLStory story = (GraphQLStory) props.unit;
        BaseModelWithTree attachmentTarget = StoryAttachmentFinder.getAttachment(story).AHQ();
        if (attachmentTarget != null) {
            boolean showAll = attachmentTarget.AHN(2082228937, 296);
            // A set AHN flag picks the first title; otherwise the AHA count decides, e.g. a count
            // of 3 picks the second title and a count of 1 or 0 the third. The log string and icon
            // follow only the flag.
            int i = showAll ? 2131826128 : attachmentTarget.AHA(-1285004149, 1060) > 1 ? 2131826130 : 2131826129;
            String menuString = MenuStrings.getMenuString(showAll ? VisibilityState2.SEE_MORE : VisibilityState2.SEE_LESS);
            MenuItem seeMoreItem = menu.add(i);
            this.controller.logItemShown(props, StoryMenuHost.getItemIndex(menu, seeMoreItem), menuString, false);
            seeMoreItem.setOnMenuItemClickListener(new SeeMoreClickListener(this, props, menu, menuString));
            this.controller.applyItemIcon(seeMoreItem, showAll ? 2131232030 : 2131232034, story);
        }
    }

    /**
     * Adds the item gated by shouldShowSaveItem; its title, subtitle and the MenuClickListener's
     * flag argument follow the story's AHN flag.
     */
    public final void addMenuItemWithLog(Menu menu, FeedProps props) {
        GraphQLStory story = (GraphQLStory) props.unit;
        if (shouldShowSaveItem(story)) {
            // The same flag shouldShowSaveItem reads, so a story admitted through PrivacyChecker
            // alone gets the second title and subtitle.
            boolean isVisible = ((BaseModelWithTree) story).AHN(1029463268, 112);
            MenuItem hideItem = menu.add(isVisible ? 2131825098 : 2131825228);
            // Subtitles are set only on MenuItemBuilder items; any other MenuItem keeps just its
            // title.
            if (hideItem instanceof MenuItemBuilder) {
                MenuItemBuilder hideItemWithSubtitle = (MenuItemBuilder) hideItem;
                hideItemWithSubtitle.setSubtitleRes(isVisible ? 2131825099 : 2131825229);
            }
            hideItem.setOnMenuItemClickListener(new MenuClickListener(this, isVisible, story));
            this.controller.applyItemIcon(hideItem, 2132149808, story);
            // Instead of logItemShown, this item logs a menu_opened event carrying the story's AJ5
            // string through PostControlLogging.
            PostControlLogging.logEvent((AnalyticsLogger8) ServiceLocator.getService(23, 10160, this.controller.userContext), "menu_opened", story.AJ5());
        }
    }

    /**
     * Adds one item whenever the story has an album, and a second follow item only when the status
     * is FOLLOW or FOLLOW_AND_GET_NEW_POST_NOTIFS; a story without an album gets nothing.
     */
    public final void addAlbumFollowItems(Menu menu, FeedProps props) {
        GraphQLStory story = (GraphQLStory) props.unit;
        GraphQLAlbum album = story.getAlbum();
        if (album != null) {
            GraphQLAlbumFollowStatusEnum followStatus = album.getFollowStatus();
            // Resources are resolved with the AlbumFollowStrings service's own userContext; FOLLOW
            // picks one title, every other status, null included, the other.
            MenuItem unfollowItem = menu.add(followStatus == GraphQLAlbumFollowStatusEnum.FOLLOW
                    ? ((Resources) ServiceLocator.getService(4, 25855, ((AlbumFollowStrings) ServiceLocator.getService(21, 17109, this.controller.userContext)).userContext)).getString(2131825117)
                    : ((Resources) ServiceLocator.getService(4, 25855, ((AlbumFollowStrings) ServiceLocator.getService(21, 17109, this.controller.userContext)).userContext)).getString(2131825110));
            if (unfollowItem instanceof MenuItemBuilder) {
                MenuItemBuilder unfollowItemWithSubtitle = (MenuItemBuilder) unfollowItem;
                unfollowItemWithSubtitle.setSubtitle(followStatus == GraphQLAlbumFollowStatusEnum.FOLLOW
                        ? ((Resources) ServiceLocator.getService(4, 25855, ((AlbumFollowStrings) ServiceLocator.getService(21, 17109, this.controller.userContext)).userContext)).getString(2131825118)
                        : ((Resources) ServiceLocator.getService(4, 25855, ((AlbumFollowStrings) ServiceLocator.getService(21, 17109, this.controller.userContext)).userContext)).getString(2131825111));
            }
            unfollowItem.setOnMenuItemClickListener(new AlbumUnfollowListener(this, followStatus, album));
            // The icon test is against UNFOLLOW while the title test is against FOLLOW. Example:
            // FOLLOW_AND_GET_NEW_POST_NOTIFS matches neither, so it gets the second title and the
            // second icon.
            this.controller.applyItemIcon(unfollowItem, followStatus == GraphQLAlbumFollowStatusEnum.UNFOLLOW ? 2132149265 : 2132149891, story);
            // Both follow statuses that qualify here also fail the UNFOLLOW icon test above.
            if (followStatus == GraphQLAlbumFollowStatusEnum.FOLLOW || followStatus == GraphQLAlbumFollowStatusEnum.FOLLOW_AND_GET_NEW_POST_NOTIFS) {
                // Picks the label and subtitle variant from AlbumFollowStrings; FOLLOW gives
                // false.
                boolean withNotifs = followStatus == GraphQLAlbumFollowStatusEnum.FOLLOW_AND_GET_NEW_POST_NOTIFS;
                MenuItem followItem = menu.add(((AlbumFollowStrings) ServiceLocator.getService(21, 17109, this.controller.userContext)).getFollowLabel(withNotifs));
                if (followItem instanceof MenuItemBuilder) {
                    MenuItemBuilder followItemWithSubtitle = (MenuItemBuilder) followItem;
                    followItemWithSubtitle.setSubtitle(((AlbumFollowStrings) ServiceLocator.getService(21, 17109, this.controller.userContext)).getFollowSubtitle(withNotifs));
                }
                followItem.setOnMenuItemClickListener(new AlbumNotifyListener(this, followStatus, album));
                this.controller.applyItemIcon(followItem, 2132148900, story);
            }
        }
    }

    /**
     * Added unconditionally; the COPY_LINK string is logged as shown and also handed to
     * CopyClickListener.
     */
    public final void addCopyItem(Menu menu, FeedProps props) {
        MenuItem copyItem = menu.add(2131826134);
        if (copyItem instanceof MenuItemBuilder) {
            ((MenuItemBuilder) copyItem).setSubtitleRes(2131826135);
        }
        // Computed after the subtitle is set but before logging, since the menu index is only
        // known once the item is added.
        String fingerprint = MenuStrings.getMenuString(VisibilityState2.COPY_LINK);
        this.controller.logItemShown(props, StoryMenuHost.getItemIndex(menu, copyItem), fingerprint, false);
        GraphQLStory story = (GraphQLStory) props.unit;
        copyItem.setOnMenuItemClickListener(new CopyClickListener(this, story, props, menu, fingerprint));
        this.controller.applyItemIcon(copyItem, 2132149685, (FeedUnit) props.unit);
    }

    public final void addShareItem(Menu menu, FeedProps props, Context context) {
        GraphQLStory story = (GraphQLStory) props.unit;
        MenuItem shareItem = menu.add(2131825150);
        // A shareVariant of 1 gives SHARE_SHEET, 2 gives CHEVRON_SHEET, any other value COPY_LINK;
        // this string is a literal rather than one from MenuStrings.
        String fingerprint = VisibilityState2.shareVariant == 1 ? "SHARE_SHEET" : VisibilityState2.shareVariant == 2 ? "CHEVRON_SHEET" : "COPY_LINK";
        this.controller.logItemShown(props, StoryMenuHost.getItemIndex(menu, shareItem), fingerprint, false);
        shareItem.setOnMenuItemClickListener(new StoryShareClickListener(this, props, menu, fingerprint, context));
        this.controller.applyItemIcon(shareItem, 2132149439, story);
    }

    /**
     * Adds the hide item unconditionally, logging it with the HIDE string also given to
     * HideClickListener.
     */
    public final void addHideItem(Menu menu, FeedProps props, Context context) {
        GraphQLStory story = (GraphQLStory) props.unit;
        MenuItem hideItem = menu.add(2131825161);
        String fingerprint = MenuStrings.getMenuString(VisibilityState2.HIDE);
        this.controller.logItemShown(props, StoryMenuHost.getItemIndex(menu, hideItem), fingerprint, false);
        hideItem.setOnMenuItemClickListener(new HideClickListener(this, props, menu, fingerprint, story, context));
        this.controller.applyItemIcon(hideItem, 2132149569, story);
    }

    /**
     * Shows the group edit-disable action link as a greyed item with no listener: the label is the
     * link's AJC text, and the subtitle its description's BK3 text, or null when there is no
     * description.
     */
    public final void addDisabledEditItem(Menu menu, GraphQLStory story) {
        // Expects the story to carry this link type; the lookup result is dereferenced directly.
        GraphQLStoryActionLink actionLink = StoryActionLinks.getActionLinkByType(story, "GroupEditPostDisableActionLink");
        MenuItem editPostItem = menu.add(actionLink.AJC());
        editPostItem.setEnabled(false);
        if (editPostItem instanceof MenuItemBuilder) {
            MenuItemBuilder editPostItemWithSubtitle = (MenuItemBuilder) editPostItem;
            GraphQLTextWithEntities labelEntities = actionLink.getDescription();
            editPostItemWithSubtitle.setSubtitle(labelEntities != null ? labelEntities.BK3() : null);
        }
        this.controller.applyItemIcon(editPostItem, 2132149569, story);
    }

    /**
     * Adds one item per private reply action link, in the order getActionLinks() returns them,
     * skipping every other link type. All such items share the icon id from MenuItemIds.
     */
    public final void addActionLinkItems(Menu menu, GraphQLStory story, Context context, ManagedProvider programManager) {
        Iterator it = story.getActionLinks().iterator();
        while (it.hasNext()) {
            GraphQLStoryActionLink actionLink = (GraphQLStoryActionLink) it.next();
            if (isPrivateReplyLink(actionLink)) {
                MenuItem actionLinkItem = menu.add(actionLink.AJC());
                actionLinkItem.setOnMenuItemClickListener(new PrivateReplyLinkClickListener(this, context, actionLink, programManager));
                this.controller.applyItemIcon(actionLinkItem, MenuItemIds.getActionLinkItemId(), story);
            }
        }
    }

    /**
     * Null props or a null unit short-circuit to false before any StoryUtil call; otherwise either
     * a share URL or a share target suffices.
     */
    public final boolean hasSaveTarget(FeedProps props) {
        return props != null && props.unit != null && (StoryUtil.getShareUrl(props) != null || StoryUtil.getShareTarget(props) != null);
    }

    /**
     * Returns true at the first entry of the unit's Awe().AJJ(98) list whose AJI(330) child the
     * host's negativeFeedbackActionChecker supports. Units that aren't
     * NegativeFeedbackActionsUnit, a disabled hideMenuEnabled switch, a null hideable token alias,
     * a null Awe(), an empty list or only unsupported actions all give false.
     */
    public boolean hasNegativeFeedbackOption(FeedProps props) {
        FeedUnit storyOrEmpty = (FeedUnit) props.unit;
        if (storyOrEmpty instanceof NegativeFeedbackActionsUnit) {
            NegativeFeedbackActionsUnit negativeFeedbackUnit = (NegativeFeedbackActionsUnit) storyOrEmpty;
            // The unit is also cast to HideableUnit to read the token alias.
            if (((Boolean) this.controller.hideMenuEnabled.get()).booleanValue() && ((HideableUnit) negativeFeedbackUnit).getHideableTokenAlias() != null) {
                StoryMenuHost host = this.controller;
                GQLTypeModelWTreeShape1S0000000 feedbackData = negativeFeedbackUnit.Awe();
                if (feedbackData != null) {
                    ImmutableList actions = feedbackData.AJJ(98);
                    if (!actions.isEmpty()) {
                        Iterator it = actions.iterator();
                        while (it.hasNext()) {
                            // Entries whose AJI(330) child is null are skipped rather than passed
                            // to the checker.
                            GQLTypeModelWTreeShape1S0000000 action = ((GQLTypeModelWTreeShape1S0000000) it.next()).AJI(330);
                            if (action != null && host.negativeFeedbackActionChecker.isSupported(negativeFeedbackUnit, action)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only for a story isEligibleStory accepts, when the FeatureGate2 service exists, is
     * enabled, and the GatekeeperStore reached through its own userContext reports this gate on.
     */
    public final boolean shouldShowDebugItem(FeedUnit storyOrEmpty) {
        if (isEligibleStory(storyOrEmpty)) {
            // A null service gives false rather than failing.
            FeatureGate2 featureGate = (FeatureGate2) ServiceLocator.getService(11, 25888, this.controller.userContext);
            if (featureGate != null) {
                boolean enabled = featureGate.isEnabled()
                        && ((GatekeeperStore) ServiceLocator.getService(1, 41425, featureGate.userContext)).isEnabled(282269545661702L);
                if (enabled) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Non-story units, null included, give false; stories defer to StoryFeedbackHelper on their
     * save info.
     */
    public final boolean isEligibleStory(FeedUnit unit) {
        return unit instanceof GraphQLStory ? StoryFeedbackHelper.isSavable(((GraphQLStory) unit).getSaveInfo()) : false;
    }

    /**
     * Answers whether addPrivateReplyOptions would add an item: true when this story or any story
     * reached through AHk() has text content.
     */
    public final boolean hasNonEmptyStoryChain(FeedUnit unit) {
        if (!(unit instanceof GraphQLStory) || !((Boolean) this.controller.feedMenuEnabled.get()).booleanValue()) {
            return false;
        }
        GraphQLStory story = (GraphQLStory) unit;
        // Recursion ends when AHk() returns null, since null fails the instanceof test;
        // feedMenuEnabled is read again at every level.
        return hasTextContent(story) || hasNonEmptyStoryChain(story.AHk());
    }

    /**
     * Reads one AHN flag from the attachment's AHQ model; a missing attachment or model gives
     * false.
     */
    public final boolean attachmentTargetHasFlag81(GraphQLStory story) {
        GraphQLStoryAttachment storyAttachment = StoryAttachmentFinder.getAttachment(story);
        if (storyAttachment != null) {
            BaseModelWithTree media = storyAttachment.AHQ();
            if (media != null) {
                return media.AHN(1731346860, 81);
            }
        }
        return false;
    }

    /**
     * Same shape as the previous check with a different AHN flag; a missing attachment or model
     * gives false.
     */
    public final boolean attachmentTargetHasFlag1014(GraphQLStory story) {
        GraphQLStoryAttachment storyAttachment = StoryAttachmentFinder.getAttachment(story);
        if (storyAttachment != null) {
            BaseModelWithTree media = storyAttachment.AHQ();
            if (media != null) {
                return media.AHN(988009863, 1014);
            }
        }
        return false;
    }

    /**
     * All three must hold: a supported story type, AJE() true, and the gate reported on by
     * GatekeeperStore.
     */
    public final boolean isEligibleForFeature(GraphQLStory story) {
        if (StoryTypeChecks.isSupportedType(story) && story.AJE() && ((GatekeeperStore) ServiceLocator.getService(16, 41425, this.controller.userContext)).isEnabled(286719131785845L)) {
            return true;
        }
        return false;
    }

    /**
     * Gate for addMenuItemWithLog: the host allows saving, an experiment gate is on, and either
     * the story's AHN flag is set or PrivacyChecker finds an attachment.
     */
    public final boolean shouldShowSaveItem(GraphQLStory story) {
        return this.controller.isSaveAllowed(story)
                && ((Gatekeeper) ((ExperimentStore) ServiceLocator.getService(20, 25146, this.controller.userContext)).config).isEnabled(284507224412118L)
                && (((BaseModelWithTree) story).AHN(1029463268, 112) || PrivacyChecker.findStoryAttachment(story) != null);
    }

    /**
     * Only the first entry of AIo() is tested for the User type; an empty list returns false
     * without looking at links. After that, one private reply action link suffices.
     */
    public final boolean hasUserPrivateReplyAction(GraphQLStory story) {
        ImmutableList actors = story.AIo();
        if (actors.isEmpty() ? false : "User".equals(((GraphQLActor) actors.get(0)).getTypeName())) {
            ImmutableList actionLinks = story.getActionLinks();
            if (!actionLinks.isEmpty()) {
                Iterator it = actionLinks.iterator();
                while (it.hasNext()) {
                    if (isPrivateReplyLink((GraphQLStoryActionLink) it.next())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The host adds its base items first, so the debug item always follows them.
     */
    @Override
    public void addItems(Menu menu, FeedProps props, View view) {
        FeedUnit feedUnit = (FeedUnit) props.unit;
        this.controller.addBaseItems(menu, props, view.getContext());
        StoryMenuHost host = this.controller;
        // A null feed unit id short-circuits before isDebugEnabled; the same test is in
        // isDebugItemVisible, and the two have to agree for the reported visibility to match the
        // menu.
        if (feedUnit.getFeedUnitId() == null ? false : host.isDebugEnabled()) {
            MenuItem debugItem;
            Context ctx = view.getContext();
            // Only the label depends on whether the host has a report target; listener and icon
            // are the same.
            if (this.controller.getDebugReportTarget() != null) {
                debugItem = menu.add("Report issue to Feed Team (FB Only)");
            } else {
                debugItem = menu.add("Mail story debug info (FB Only)");
            }
            debugItem.setOnMenuItemClickListener(new DebugClickListener(this, ctx, feedUnit));
            this.controller.applyItemIcon(debugItem, 2132149697, feedUnit);
        }
    }

    /**
     * Mirrors the addItems debug condition without building the item.
     */
    @Override
    public boolean isDebugItemVisible(FeedProps props) {
        StoryMenuHost host = this.controller;
        return ((FeedUnit) props.unit).getFeedUnitId() != null ? host.isDebugEnabled() : false;
    }

    /**
     * Adds a save item, a checked unsave item, or nothing. The save info comes from the leaf story
     * when it has one, else from the unit, and no save info means no item. For a video
     * (savableVideoStory) the download state decides; otherwise the saved state does.
     */
    public final void addSaveMenuItem(Menu menu, FeedProps feedProps, View view, String fingerprint, boolean savableVideoStory) {
        // The section is ended in finally, so the early return for a video missing from the
        // offline store still closes it.
        TraceSection.beginSection("addSaveMenuItem");
        try {
            GraphQLStory storyWithAttachments = (GraphQLStory) feedProps.unit;
            GQLTypeModelWTreeShape1S0000000 saveTree;
            // The leaf's save info wins over the unit's whenever the leaf has one.
            if (FeedItemUtils.getLeafStory(feedProps) != null && FeedItemUtils.getLeafStory(feedProps).getSaveInfo() != null) {
                saveTree = FeedItemUtils.getLeafStory(feedProps).getSaveInfo();
            } else {
                saveTree = storyWithAttachments.getSaveInfo();
            }
            GraphQLStory secondStory = FeedItemUtils.getStory(feedProps);
            GraphQLStoryAttachment attachment = null;
            String mediaId = null;
            OfflineVideoRecord downloadInfo = null;
            if (saveTree != null) {
                if (secondStory != null) {
                    attachment = StoryAttachmentFinder.findAttachment(secondStory);
                }
                if (attachment != null && attachment.AHP() != null) {
                    mediaId = attachment.AHP().AId();
                }
                // The offline store is looked up only when the attachment gives a media id;
                // without one, downloadInfo stays null and isDownloaded false.
                OfflineVideoStore offlineVideoStore = mediaId != null ? (OfflineVideoStore) ServiceLocator.getService(10, 33708, this.controller.userContext) : null;
                if (offlineVideoStore != null) {
                    downloadInfo = offlineVideoStore.getDownloadInfo(mediaId);
                }
                // Any state other than these two means the video is stored offline or being downloaded
                boolean isDownloaded;
                if (downloadInfo != null) {
                    DownloadState state = downloadInfo.state;
                    isDownloaded = state != DownloadState.NOT_DOWNLOADED && state != DownloadState.COMPLETED;
                } else {
                    isDownloaded = false;
                }
                // A non-video always passes; a video passes when canSaveVideo holds or it is
                // downloading or stored. Example: a video in DOWNLOADING fails canSaveVideo,
                // passes through isDownloaded, and then reaches the unsave branch.
                if (!savableVideoStory || canSaveVideo(feedProps) || isDownloaded) {
                    // Save branch: a video that isn't downloaded, or a non-video whose saved state
                    // at index 0 isn't A04 and isn't downloaded. A non-video in state A04 goes to
                    // the unsave branch instead.
                    if (savableVideoStory && !isDownloaded || !savableVideoStory && saveTree.getSavedState(0) != GraphQLSavedState.A04 && !isDownloaded) {
                        String trackingSource = this.controller.trackingSource;
                        BaseModelWithTree actionLink;
                        if (attachment == null) {
                            actionLink = null;
                        } else {
                            // The action link only feeds the link-label decision below.
                            actionLink = ActionLinkFinder.findActionLink(attachment, StringConstants5.getConstant(587));
                        }
                        ((MenuEventLogger) ServiceLocator.getService(5, 8332, this.controller.userContext)).logEvent(trackingSource, storyWithAttachments.AJ5(), this.controller.getSourceTag());
                        String menuString = MenuStrings.getMenuString(VisibilityState2.SAVE_ACTION);
                        Context context = view.getContext();
                        GraphQLStoryAttachment videoAttachment = null;
                        GraphQLStory propsStory;
                        if (feedProps != null) {
                            propsStory = (GraphQLStory) feedProps.unit;
                        } else {
                            propsStory = null;
                        }
                        // Title and subtitle resources used when link labels are off; the unsave
                        // branch fetches labels for the same save info separately.
                        SaveMenuLabels labels = ((SaveButtonUtils) ServiceLocator.getService(2, 10448, this.controller.userContext)).getSaveButtonState(saveTree);
                        boolean useLinkLabels;
                        if (((GatekeeperStore) ServiceLocator.getService(16, 41425, this.controller.userContext)).isEnabled(282269545923850L)) {
                            GraphQLStoryAttachment linkAttachment;
                            boolean showAttachment;
                            // The attachment is looked up on the props' unit here, not on the
                            // story from getStory used for the media id.
                            if (propsStory != null && (linkAttachment = StoryAttachmentFinder.findAttachment(propsStory)) != null) {
                                showAttachment = FeedStoryUtils.isShowAttachment(linkAttachment);
                            } else {
                                showAttachment = false;
                            }
                            // Link labels need the gate on, a shown attachment, an action link,
                            // and that link's AHN flag unset.
                            useLinkLabels = showAttachment && actionLink != null && !actionLink.AHN(107628971, 157);
                        } else {
                            useLinkLabels = false;
                        }
                        GraphQLStory holderStory = FeedItemUtils.getStory(feedProps);
                        if (holderStory != null) {
                            videoAttachment = StoryAttachmentFinder.findAttachment(holderStory);
                        }
                        // A missing attachment or media gives 0, which is still formatted into the
                        // video title.
                        int videoSize = videoAttachment != null && videoAttachment.AHP() != null
                                ? ((BaseModelWithTree) videoAttachment.AHP()).AHA(366258413, 119) : 0;
                        String title;
                        int subtitleRes;
                        if (savableVideoStory) {
                            // The video title embeds the size formatted by ByteCountFormatter; the
                            // subtitle follows the media's AIj flag.
                            title = context.getString(2131823671, ByteCountFormatter.format(videoSize));
                            boolean hasMediaFlag = videoAttachment != null && videoAttachment.AHP() != null && videoAttachment.AHP().AIj();
                            subtitleRes = hasMediaFlag ? 2131830479 : 2131830508;
                        } else {
                            // Non-video titles come from resources: the link pair when link labels
                            // apply, else the pair from labels.
                            title = context.getResources().getString(useLinkLabels ? 2131822288 : labels.saveTitleRes);
                            subtitleRes = useLinkLabels ? 2131822287 : labels.saveSubtitleRes;
                        }
                        // The save item is added with item id 1; the other items here use
                        // menu.add(title), except addFeedbackItem.
                        MenuItem saveItem = menu.add(0, 1, 0, title);
                        if (saveItem instanceof MenuItemBuilder) {
                            ((MenuItemBuilder) saveItem).setSubtitleRes(subtitleRes);
                        }
                        MenuItem.OnMenuItemClickListener saveMenuItemClickListener;
                        if (savableVideoStory) {
                            StoryMenuHost host = this.controller;
                            ReportLogger reportLogger;
                            // SaveClickHandler gets a ReportLogger only while the video is still
                            // savable and FeatureGate2 is enabled; otherwise null.
                            if (canSaveVideo(feedProps) && ((FeatureGate2) ServiceLocator.getService(11, 25888, this.controller.userContext)).isEnabled()) {
                                StoryAttachmentFinder.findAttachment(FeedItemUtils.getStory(feedProps)).AHP().AId();
                                reportLogger = new ReportLogger();
                            } else {
                                reportLogger = null;
                            }
                            int index = StoryMenuHost.getItemIndex(menu, saveItem);
                            saveMenuItemClickListener = new SaveClickHandler(host, feedProps, view, fingerprint, menuString, reportLogger, index);
                        } else {
                            // Non-video saves go to SaveLinkClickHandler with the attachment found
                            // earlier, which may be null.
                            saveMenuItemClickListener = new SaveLinkClickHandler(this.controller, feedProps, view, attachment, menuString, StoryMenuHost.getItemIndex(menu, saveItem));
                        }
                        saveItem.setOnMenuItemClickListener(saveMenuItemClickListener);
                        this.controller.applyItemIcon(saveItem, savableVideoStory ? 2132149181 : 2132148920, storyWithAttachments);
                        // Logged after the listener and icon are set, with the same menu index the
                        // listener captured.
                        this.controller.logItemShown(feedProps, StoryMenuHost.getItemIndex(menu, saveItem), menuString, false);
                    } else {
                        // Logs the same MenuEventLogger event as the save branch before building
                        // the unsave item.
                        StoryMenuHost host = this.controller;
                        String trackingSource = host.trackingSource;
                        ((MenuEventLogger) ServiceLocator.getService(5, 8332, host.userContext)).logEvent(trackingSource, storyWithAttachments.AJ5(), this.controller.getSourceTag());
                        String menuString = MenuStrings.getMenuString(VisibilityState2.UNSAVE_ACTION);
                        MenuItem unsaveItem;
                        if (savableVideoStory) {
                            // A video missing from the offline store adds nothing; the finally
                            // block still ends the trace section.
                            if (offlineVideoStore != null && !offlineVideoStore.contains(mediaId)) {
                                return;
                            }
                            // DOWNLOADING picks a different title and adds a subtitle with the
                            // recorded video size formatted by ByteCountFormatter.
                            unsaveItem = menu.add(downloadInfo.state == DownloadState.DOWNLOADING ? 2131830258 : 2131822212);
                            if (downloadInfo.state == DownloadState.DOWNLOADING && unsaveItem instanceof MenuItemBuilder) {
                                ((MenuItemBuilder) unsaveItem).setSubtitle(view.getContext().getResources().getString(2131825458, ByteCountFormatter.format(downloadInfo.videoSize)));
                            }
                            this.controller.applyItemIcon(unsaveItem, 2132149128, storyWithAttachments);
                        } else {
                            // The unsave resources come from the same labels source as the save
                            // branch, fetched again here.
                            SaveMenuLabels labels = ((SaveButtonUtils) ServiceLocator.getService(2, 10448, this.controller.userContext)).getSaveButtonState(saveTree);
                            unsaveItem = menu.add(labels.unsaveTitleRes);
                            if (unsaveItem instanceof MenuItemBuilder) {
                                ((MenuItemBuilder) unsaveItem).setSubtitleRes(labels.unsaveSubtitleRes);
                            }
                            this.controller.applyItemIcon(unsaveItem, 2132148920, storyWithAttachments);
                        }
                        StoryMenuHost listenerHost = this.controller;
                        // The index is read after the item and icon exist, the same value then
                        // logged below.
                        int index = StoryMenuHost.getItemIndex(menu, unsaveItem);
                        // mediaId (null when no media was found) and isDownloaded are captured
                        // now, not read again at click time.
                        unsaveItem.setOnMenuItemClickListener(new CheckableClickListener(listenerHost, feedProps, mediaId, isDownloaded, menuString, index));
                        // The item is made checkable and checked so it shows the current saved
                        // state.
                        unsaveItem.setCheckable(true);
                        unsaveItem.setChecked(true);
                        this.controller.logItemShown(feedProps, StoryMenuHost.getItemIndex(menu, unsaveItem), menuString, false);
                    }
                }
            }
        } finally {
            TraceSection.endSection();
        }
    }

    /** The story may be hidden from the viewer's feed from its menu. */
    public boolean shouldAddPrimaryFeedback(GraphQLStory story) {
        // Adds no condition of its own beyond HideStoryChecks.
        return HideStoryChecks.isHideable(story);
    }

    /** The story may be reported from its menu. */
    public boolean shouldAddSecondaryFeedback(GraphQLStory story) {
        // Adds no condition of its own beyond ReportStoryChecks.
        return ReportStoryChecks.isReportable(story);
    }

    /** The story carries chevron tags: tracking codes its tags item is logged with. */
    public boolean shouldAddTags(FeedProps props) {
        // Reads props.value, unlike the earlier methods that read props.unit; anything that isn't
        // a story, null included, gives false.
        if (!(props.value instanceof GraphQLStory)) {
            return false;
        }
        GQLTypeModelWTreeShape1S0000000 tracking = ((GraphQLStory) props.value).getTrackingModel();
        // An absent tracking model or an empty list at index 98 gives false.
        return tracking != null && !tracking.getListAt(98).isEmpty();
    }

    /**
     * The negative feedback item of a story's menu: the hide item (primary) or the report item;
     * its id is the ordinal of its feedback type, and a tap sends that feedback when the checker
     * supports it.
     */
    public void addFeedbackItem(Menu menu, final FeedProps props, View view, final NegativeFeedbackActionChecker checker, boolean primary) {
        // A primary item uses DONT_LIKE, any other RESOLVE_PROBLEM; the two items therefore get
        // distinct ids.
        final com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType type = primary ? com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType.DONT_LIKE : com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType.RESOLVE_PROBLEM;
        MenuItem item = menu.add(0, type.ordinal(), 0, primary ? 2131825161 : 2131825162);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem clicked) {
                GraphQLStory story = (GraphQLStory) props.value;
                // The story is read from props at click time. Locale.US keeps the lowercasing the
                // same on every device, so DONT_LIKE always sends negative_feedback_dont_like.
                StoryMenuMutation.send(controller.userContext, "negative_feedback_" + type.name().toLowerCase(java.util.Locale.US), "story_id", story.getId());
                return true;
            }
        });
        // The icon follows primary, like the title.
        this.controller.applyItemIcon(item, primary ? 2132149569 : 2132149861, (FeedUnit) props.value);
    }

    /** The story has action links, which get items of their own. */
    public boolean shouldAddExtraItems(FeedProps props) {
        // Anything other than a story in props.value gives false before StoryMenuDependencies is
        // asked.
        return props.value instanceof GraphQLStory && StoryMenuDependencies.shouldShowExtraItems((GraphQLStory) props.value);
    }

    /** An item for each of the story's action links that opens where the link leads. */
    public void addExtraItems(Menu menu, FeedProps props, final Context context) {
        // The value is cast without a check, so callers pass a story, as shouldAddExtraItems
        // ensures.
        Iterator links = ((GraphQLStory) props.value).getActionLinks().iterator();
        while (links.hasNext()) {
            final GraphQLStoryActionLink link = (GraphQLStoryActionLink) links.next();
            // Links without an AJC label or a URL are skipped, so the item count can be lower than
            // the link count.
            if (link.AJC() == null || link.getUrl() == null) {
                continue;
            }
            menu.add(link.AJC()).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Parses the link's URL into an ACTION_VIEW intent and launches it through
                    // IntentLauncher with the context given when the items were built.
                    IntentLauncher.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link.getUrl())), context);
                    return true;
                }
            });
        }
    }
}
