/*
 * Builds the full story overflow menu. addItems first creates or reuses a StoryMenuActionHandler
 * cached on the dependencies. If that handler claims the story, it fills the whole menu and the
 * method returns early. Otherwise a long ordered run of checks appends items, with private reply
 * options placed first or near the end depending on a flag on the story's linked model, and then
 * the parent's items are added and the menu is logged as shown. hasNegativeFeedbackOption narrows
 * the parent's check through canShowCustomMenu, and isDebugItemVisible combines the item checks
 * with OR.
 */
package app.livingroom;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public class StoryMenuBuilder extends StoryMenuBuilder2 {
    public final StoryMenuDependencies menuDependencies;

    public StoryMenuBuilder(StoryMenuDependencies storyMenuDependencies) {
        super(storyMenuDependencies);
        this.menuDependencies = storyMenuDependencies;
    }

    /**
     * Scans the story's action links and returns true at the first one whose type name is
     * GroupReportPostActionLink. An empty list gives false. The unit is cast to GraphQLStory, so
     * other feed unit types throw.
     */
    public static final boolean hasGroupReportAction(FeedUnit feedUnit) {
        Iterator it = ((ImmutableList) ActionLinkLookup.getStoryActionLinks((GraphQLStory) feedUnit)).iterator();
        while (it.hasNext()) {
            if ("GroupReportPostActionLink".equals(((GraphQLStoryActionLink) it.next()).getTypeName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing unless this builder is a SpecialStoryMenuBuilder. In that case it adds one item
     * whose label comes from that subclass, with a private-reply click listener and a fixed icon
     * style.
     */
    private final void addSpecialMenuItem(Menu menu, StoryAttachmentHolder storyAttachmentHolder) {
        if (!(this instanceof SpecialStoryMenuBuilder)) {
            return;
        }
        SpecialStoryMenuBuilder specialStoryMenuBuilder = (SpecialStoryMenuBuilder) this;
        GraphQLStory story = (GraphQLStory) storyAttachmentHolder.unit;
        MenuItem item = menu.add(specialStoryMenuBuilder.getLabel(story));
        item.setOnMenuItemClickListener(new PrivateReplyClickListener(specialStoryMenuBuilder, storyAttachmentHolder));
        ((StoryMenuHost) specialStoryMenuBuilder.menuDependencies).setItemStyle(item, 2132149086, story);
    }

    /**
     * True only when the resolved story has no positive rank score and canShowCustomMenu passes.
     * For example, a resolved story with rank score 5 gives false. A score of 0, a null resolved
     * story or a non-story unit leaves the decision to canShowCustomMenu.
     */
    @Override // app.livingroom.StoryMenuBuilder2
    public boolean hasNegativeFeedbackOption(FeedProps feedProps) {
        StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) feedProps;
        boolean hasRank;
        if ((FeedUnit) storyAttachmentHolder.unit instanceof GraphQLStory) {
            GraphQLStory graphQLStory = StoryResolver.resolveStory(storyAttachmentHolder);
            if (graphQLStory != null) {
                if (graphQLStory.getRankScore() > 0) {
                    hasRank = true;
                } else {
                    hasRank = false;
                }
            } else {
                hasRank = false;
            }
        } else {
            hasRank = false;
        }
        if (!hasRank && canShowCustomMenu(storyAttachmentHolder)) {
            return true;
        }
        return false;
    }

    /**
     * Requires three things: the customMenuEnabled flag, the parent's version of
     * hasNegativeFeedbackOption, and a story that is not hideable. It calls super rather than the
     * override, which is what keeps the two methods from calling each other forever.
     */
    public final boolean canShowCustomMenu(StoryAttachmentHolder storyAttachmentHolder) {
        FeedUnit unit = (FeedUnit) storyAttachmentHolder.unit;
        if (!((Boolean) this.menuDependencies.customMenuEnabled.get()).booleanValue() || !super.hasNegativeFeedbackOption(storyAttachmentHolder) || ((GraphQLStory) unit).isHideable()) {
            return false;
        }
        return true;
    }

    /**
     * False for any builder that is not a SpecialStoryMenuBuilder. For that subclass it is true
     * when the unit is either eligible or excluded according to FeedUnitChecks.
     */
    public final boolean isSpecialMenuEligible(FeedUnit feedUnit) {
        if (!(this instanceof SpecialStoryMenuBuilder)) {
            return false;
        }
        if (FeedUnitChecks.isEligible(feedUnit) || FeedUnitChecks.isExcluded(feedUnit)) {
            return true;
        }
        return false;
    }

    @Override // app.livingroom.StoryMenuBuilder2
    public void addItems(Menu menu, FeedProps feedProps, View clickView) {
        StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) feedProps;
        boolean repliesFirst;
        boolean hasStoryKey;
        GraphQLStory story = (GraphQLStory) storyAttachmentHolder.unit;
        Context context = clickView.getContext();
        String storyTitle = StoryMenuHost.getStoryTitle(story);
        GraphQLActor storyActor = StoryMenuHost.getStoryActor(story);
        StoryAttachmentHolder nestedHolder = StoryResolver.getStoryHolder(storyAttachmentHolder);
        StoryMenuDependencies storyDependencies = this.menuDependencies;
        // The action handler is created on first use and cached on the dependencies.
        if (storyDependencies.menuActionHandler == null) {
            // The handler captures menuActionConfig when it is created, and later calls reuse the
            // cached handler.
            APAProviderShape0S0000000 handlerProvider = (APAProviderShape0S0000000) ServiceLocator.getService(14, 26669, storyDependencies.injector);
            MenuActionConfig menuActionConfig = storyDependencies.menuActionConfig;
            storyDependencies.menuActionHandler = new StoryMenuActionHandler(handlerProvider, menuActionConfig, storyDependencies);
        }
        StoryMenuActionHandler actionHandler = this.menuDependencies.menuActionHandler;
        // When the handler claims the nested story holder, it builds the menu from its five
        // sections in this order, plus one extra item when the ad gatekeeper is enabled. The
        // return means none of the story items below are added, and neither super.addItems nor
        // logMenuShown runs.
        if (actionHandler.handlesStory(nestedHolder, clickView)) {
            actionHandler.addTopItems(menu, nestedHolder, clickView);
            actionHandler.addActionItems(menu, nestedHolder, clickView);
            actionHandler.addFeedbackItems(menu, nestedHolder, clickView);
            actionHandler.addSettingsItems(menu, nestedHolder, clickView);
            actionHandler.addFooterItems(menu, nestedHolder, clickView);
            if (((AdGatekeeper) ServiceLocator.getService(25, 49426, this.menuDependencies.injector)).isEnabled()) {
                MenuItem item = menu.add(2131827807);
                item.setIcon(2132149386);
                item.setOnMenuItemClickListener(new HandlerMenuClickListener(actionHandler, nestedHolder, clickView));
                return;
            }
            return;
        }
        // The mode is set only on menus of this concrete type and only on the non-handler path.
        if (menu instanceof MenuBuilderImpl) {
            ((MenuBuilderImpl) menu).mode = 2;
        }
        // A null linked model counts as false. The same flag is read again near the end, so
        // private reply options are added either here or there, given that the value does not
        // change between the two reads.
        BaseModelWithTree linkedModel = story.AHa();
        if (linkedModel == null || !linkedModel.getBoolean(-87093038, 24)) {
            repliesFirst = false;
        } else {
            repliesFirst = true;
        }
        if (repliesFirst) {
            addPrivateReplyOptions(menu, storyAttachmentHolder);
        }
        if (((StoryMenuHost) this.menuDependencies).hasAlbumFollow(story)) {
            addAlbumFollowItems(menu, storyAttachmentHolder);
        }
        if (PinnedStoryChecks.isPinned(story)) {
            ((StoryMenuHost) this.menuDependencies).addPrimaryItems(menu, story, clickView);
        }
        if (ReportStoryChecks.isReportable(story)) {
            ((StoryMenuHost) this.menuDependencies).addSecondaryItems(menu, story, clickView);
        }
        // Both save variants pass the NEWSFEED origin value, where the compact builder passes the
        // dependencies' tracking location.
        if (shouldShowDebugItem(story)) {
            addSaveMenuItem(menu, storyAttachmentHolder, clickView, PlayerOrigin.NEWSFEED.value, true);
        }
        if (isEligibleStory(story)) {
            addSaveMenuItem(menu, storyAttachmentHolder, clickView, PlayerOrigin.NEWSFEED.value, false);
        }
        ((StoryMenuHost) this.menuDependencies).finishItems();
        if (((StoryMenuHost) this.menuDependencies).hasFooter(story)) {
            ((StoryMenuHost) this.menuDependencies).addFooter(story);
        }
        if (hasNegativeFeedbackOption(storyAttachmentHolder)) {
            ((StoryMenuHost) this.menuDependencies).addChevronItems(menu, storyAttachmentHolder, clickView, storyTitle, storyActor);
        }
        // The extra items and the tracking item are requested on every call that reaches this
        // point, with no guard.
        StoryMenuDependencies.addExtraItems(this.menuDependencies, menu, storyAttachmentHolder, context);
        ((StoryMenuHost) this.menuDependencies).addTrackingItem(menu, storyAttachmentHolder, context);
        if (hasGroupReportAction(story)) {
            MenuItem item = menu.add(2131826420);
            item.setOnMenuItemClickListener(new GroupReportClickListener(this, story, context));
            ((StoryMenuHost) this.menuDependencies).setItemStyle(item, 2132148874, story);
        }
        // For each mentioned actor whose secondary subscribe status is SEE_FIRST and whose model
        // boolean is false, one item is added. Its label uses the name substring from the actor's
        // work info, or the display name when there is no work info. The tag is computed once and
        // shared by all these items.
        if (!(story instanceof GraphQLStory) ? false : AttachmentPredicates.hasSecondarySubscribe(story)) {
            Context viewContext = clickView.getContext();
            String seeFirstTag = MenuStrings.getString(MediaItemType.PRIMARY);
            Iterator it = ((ImmutableList) ((GraphQLStory) storyAttachmentHolder.unit).getMentionedActors()).iterator();
            while (it.hasNext()) {
                GraphQLActor actor = (GraphQLActor) it.next();
                if (actor.getSecondarySubscribeStatus() == GraphQLSecondarySubscribeStatus.SEE_FIRST && !actor.getBoolean(940468889, 27)) {
                    GraphQLStory actorStory = (GraphQLStory) storyAttachmentHolder.unit;
                    GQLTypeModelWTreeShape1S0000000 work = actor.getWorkInfo();
                    String label = viewContext.getString(2131825276, work != null ? StoryFeedbackHelper.getNameSubstring(work) : actor.getDisplayName());
                    StoryMenuDependencies dependencies = this.menuDependencies;
                    MenuItem item = menu.add(label);
                    // The gender-specific label resource is set only when the item is an
                    // ExtendedMenuItem. Plain MenuItems keep just the formatted label.
                    if (item instanceof ExtendedMenuItem) {
                        ExtendedMenuItem extendedMenuItem = (ExtendedMenuItem) item;
                        int labelRes;
                        // The choice depends on the enum's ordinal. Ordinals 2 and 3 each get
                        // their own resource, and every other ordinal falls to the default, so
                        // reordering the gender enum changes which label is picked.
                        switch (actor.getGender().ordinal()) {
                            case 2:
                                labelRes = 2131825274;
                                break;
                            case 3:
                                labelRes = 2131825275;
                                break;
                            default:
                                labelRes = 2131825273;
                                break;
                        }
                        extendedMenuItem.setLabelRes(labelRes);
                    }
                    // Every actor's listener receives the same holder story, the menu and the
                    // shared tag.
                    item.setOnMenuItemClickListener(new SeeFirstActorClickListener(dependencies, actor, storyAttachmentHolder, menu, seeFirstTag, actorStory));
                    ((StoryMenuHost) dependencies).setItemStyle(item, 2132149783, actorStory);
                    ((StoryMenuHost) dependencies).bindMenuItem(storyAttachmentHolder, StoryMenuHost.getItemView(menu, item), seeFirstTag, false);
                }
            }
        }
        if (attachmentTargetHasFlag1014(story)) {
            addCopyItem(menu, storyAttachmentHolder);
        }
        if (isEligibleForFeature(story)) {
            ((StoryMenuHost) this.menuDependencies).addPinItem(context, menu, storyAttachmentHolder);
        }
        if (attachmentTargetHasFlag81(story)) {
            addAttachmentItem(menu, storyAttachmentHolder);
        }
        if (((StoryMenuHost) this.menuDependencies).hasCopyLinkItem(story)) {
            MenuItem item = menu.add(2131825245);
            // hasStoryKey is true exactly when the story has a non-null key, and it is passed on
            // to the click listener.
            MenuUtils menuUtils = (MenuUtils) ServiceLocator.getService(20, 17104, this.menuDependencies.injector);
            if (story.getStoryKey() != null) {
                hasStoryKey = true;
            } else {
                hasStoryKey = false;
            }
            item.setOnMenuItemClickListener(new SaveVideoClickListener(menuUtils, hasStoryKey, context, story));
            ((StoryMenuHost) this.menuDependencies).setItemStyle(item, 2132149861, story);
        }
        if (((StoryMenuHost) this.menuDependencies).hasSubscribeItem(story)) {
            GraphQLStory heldStory = (GraphQLStory) storyAttachmentHolder.unit;
            String menuTag = MenuStrings.getString(MediaItemType.SECONDARY);
            StoryMenuDependencies dependencies = this.menuDependencies;
            MenuItem item = menu.add(2131825156);
            item.setOnMenuItemClickListener(new StorySubscribeClickListener(this, heldStory, clickView, storyAttachmentHolder));
            ((StoryMenuHost) dependencies).setItemStyle(item, 2132149861, heldStory);
            ((StoryMenuHost) dependencies).bindMenuItem(storyAttachmentHolder, StoryMenuHost.getItemView(menu, item), menuTag, false);
        }
        // Because of the else-if, the disabled-edit item can appear only when there is no report
        // item and the story carries a GroupEditPostDisableActionLink.
        if (((StoryMenuHost) this.menuDependencies).hasReportItem(story)) {
            String menuTag = MenuStrings.getString(MediaItemType.TERTIARY);
            MenuItem item = menu.add(2131825162);
            ((StoryMenuHost) this.menuDependencies).bindMenuItem(storyAttachmentHolder, StoryMenuHost.getItemView(menu, item), menuTag, false);
            item.setOnMenuItemClickListener(new StoryReportClickListener(this, story, context));
            ((StoryMenuHost) this.menuDependencies).setItemStyle(item, 2132149569, story);
        } else if (ActionLinkLookup.getActionLinkByType(story, "GroupEditPostDisableActionLink") != null) {
            addDisabledEditItem(menu, story);
        }
        if (((StoryMenuHost) this.menuDependencies).hasUnfollowItem(story)) {
            addHideItem(menu, storyAttachmentHolder, context);
        }
        if (HideStoryChecks.isHideable(story)) {
            String menuTag = MenuStrings.getString(MediaItemType.QUATERNARY);
            MenuItem item = menu.add(2131825277);
            this.controller.bindMenuItem(storyAttachmentHolder, StoryMenuHost.getItemView(menu, item), menuTag, false);
            item.setOnMenuItemClickListener(new HideClickListener(this, story, context));
            this.controller.setItemStyle(item, 2132149191, story);
        }
        if (((StoryMenuHost) this.menuDependencies).hasMoreItem(story)) {
            String menuTag = MenuStrings.getString(MediaItemType.QUINARY);
            MenuItem item = menu.add(2131825160);
            ((StoryMenuHost) this.menuDependencies).bindMenuItem(storyAttachmentHolder, StoryMenuHost.getItemView(menu, item), menuTag, false);
            item.setOnMenuItemClickListener(new FollowClickListener(this, story, context));
            // The icon comes from the placeholder text the same way as in the compact builder. A
            // missing feedback or placeholder gives a null key, and a failed lookup falls back to
            // the default icon.
            String placeholderText = story.getFeedback() == null || story.getFeedback().getPlaceholderText() == null ? null : story.getFeedback().getPlaceholderText().getText();
            Integer num = (Integer) IconResources.iconMap.get(placeholderText);
            int iconRes;
            if (num != null) {
                iconRes = num.intValue();
            } else {
                iconRes = 2132149731;
            }
            ((StoryMenuHost) this.menuDependencies).setItemStyle(item, iconRes, story);
        }
        if (shouldShowSaveItem(story)) {
            addMenuItemWithLog(menu, storyAttachmentHolder);
        }
        if (StoryMenuDependencies.shouldShowExtraItems(story)) {
            StoryMenuDependencies.addExtraViewItems(this.menuDependencies, menu, storyAttachmentHolder, clickView);
        }
        // The flag is re-read here. When it is false, the private reply options that were skipped
        // at the top are added now.
        BaseModelWithTree currentLinkedModel = story.AHa();
        if (currentLinkedModel == null || !currentLinkedModel.getBoolean(-87093038, 24)) {
            repliesFirst = false;
        } else {
            repliesFirst = true;
        }
        if (!repliesFirst) {
            addPrivateReplyOptions(menu, storyAttachmentHolder);
        }
        if (hasSaveTarget(storyAttachmentHolder)) {
            addShareItem(menu, storyAttachmentHolder, context);
        }
        // The special item is added only for SpecialStoryMenuBuilder instances whose unit passes
        // one of the FeedUnitChecks tests.
        if (isSpecialMenuEligible(story)) {
            addSpecialMenuItem(menu, storyAttachmentHolder);
        }
        if (((GatekeeperStore) ServiceLocator.getService(24, 41425, this.menuDependencies.injector)).checkGate(282213711545547L)) {
            StoryMenuDependencies dependencies = this.menuDependencies;
            MenuItem item = menu.add(2131823588);
            item.setOnMenuItemClickListener(new StoryMenuFeedbackClickListener(dependencies));
            ((StoryMenuHost) dependencies).setItemStyle(item, 2131231800, story);
        }
        // Unlike the compact builder, the share and secondary handlers are resolved through
        // ServiceLocator on each check and each add, with no null provider to skip.
        if (ShareMenuHandler.isEligible(story)) {
            ((ShareMenuHandler) ServiceLocator.getService(17, 9859, this.menuDependencies.injector)).addShareItems(menu, storyAttachmentHolder, context);
        }
        if (((SecondaryMenuHandler) ServiceLocator.getService(16, 17103, this.menuDependencies.injector)).isEligibleA(story)) {
            ((SecondaryMenuHandler) ServiceLocator.getService(16, 17103, this.menuDependencies.injector)).addFirstItems(menu, story, context);
        }
        if (((SecondaryMenuHandler) ServiceLocator.getService(16, 17103, this.menuDependencies.injector)).isEligibleB(story)) {
            ((SecondaryMenuHandler) ServiceLocator.getService(16, 17103, this.menuDependencies.injector)).addSecondItems(menu, story, context);
        }
        // Classification items need the gate to be enabled, a non-null story with an action model,
        // and a non-empty list at index 34 of that model. One item is then added per entry in that
        // list.
        if (((GatekeeperStore2) ServiceLocator.getService(7, 49377, this.menuDependencies.injector)).isEnabled(655, false) && story != null) {
            GQLTypeModelWTreeShape1S0000000 actionModel = story.getActionModel();
            if (actionModel != null) {
                ImmutableList classifications = actionModel.getListAt(34);
                if (classifications != null && !classifications.isEmpty()) {
                    GQLTypeModelWTreeShape1S0000000 classificationModel = story.getActionModel();
                    if (classificationModel != null) {
                        // The categories list is read once and shared by every classification's
                        // click listener.
                        ImmutableList categories = classificationModel.getListAt(15);
                        Iterator it = ((ImmutableList) classificationModel.getListAt(34)).iterator();
                        while (it.hasNext()) {
                            GQLTypeModelWTreeShape1S0000000 classification = (GQLTypeModelWTreeShape1S0000000) it.next();
                            // The FragmentActivity is looked up from the context for each entry.
                            // When none is found, that entry is skipped without adding an item.
                            FragmentActivity fragmentActivity = (FragmentActivity) ContextUtils.findContextOfType(context, FragmentActivity.class);
                            if (fragmentActivity != null) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(classification.getStringAt(926));
                                ImmutableList labels = classification.getListAt(209);
                                // The label is the entry's string field followed by at most three
                                // labels, one per line. For example, labels a, b, c, d give
                                // "title\na\nb\nc", while a null or empty list gives
                                // "title\nNone".
                                if (labels == null || labels.isEmpty()) {
                                    sb.append("\nNone");
                                } else {
                                    for (int i = 0; i < labels.size() && i < 3; i++) {
                                        sb.append("\n");
                                        sb.append((String) labels.get(i));
                                    }
                                }
                                MenuItem item = menu.add(sb.toString());
                                // The tooltip tag and text are set only when the item is an
                                // ExtendedMenuItem.
                                if (item instanceof ExtendedMenuItem) {
                                    ExtendedMenuItem extendedMenuItem = (ExtendedMenuItem) item;
                                    extendedMenuItem.setTooltipTag("FeedClassificationToolTag");
                                    extendedMenuItem.setTooltipText("Click to report (ExampleCo Only)");
                                }
                                item.setOnMenuItemClickListener(new ClassificationClickListener(fragmentActivity, categories, classification));
                                ((StoryMenuHost) this.menuDependencies).setItemStyle(item, 2131232609, story);
                            }
                        }
                    }
                }
            }
        }
        // The parent's items are added next, and the menu is logged as shown only after everything
        // is in place, on the non-handler path alone.
        super.addItems(menu, storyAttachmentHolder, clickView);
        StoryMenuHost.logMenuShown(menu, story);
    }

    @Override
    public boolean isDebugItemVisible(FeedProps feedProps) {
        StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) feedProps;
        GraphQLStory story = (GraphQLStory) storyAttachmentHolder.unit;
        // Returns false only when the parent reports no debug item and every check here fails. The
        // checks cover more cases than the compact builder's version, including unfollow, extra
        // items, see-first actors and group report.
        if (!super.isDebugItemVisible(storyAttachmentHolder) && !hasNegativeFeedbackOption(storyAttachmentHolder) && !((StoryMenuHost) this.menuDependencies).hasSubscribeItem(story) && !((StoryMenuHost) this.menuDependencies).hasMoreItem(story) && !HideStoryChecks.isHideable(story) && !isEligibleStory(story) && !((StoryMenuHost) this.menuDependencies).hasUnfollowItem(story) && !((StoryMenuHost) this.menuDependencies).hasReportItem(story) && !StoryMenuDependencies.shouldShowExtraItems(story) && !hasNonEmptyStoryChain(story) && (!(story instanceof GraphQLStory) ? true : !AttachmentPredicates.hasSecondarySubscribe(story)) && !hasGroupReportAction(story)) {
            return false;
        }
        return true;
    }
}
