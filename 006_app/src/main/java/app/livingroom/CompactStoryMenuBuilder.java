/*
 * Fills a compact story overflow menu. It runs a fixed sequence of eligibility checks on the
 * story, and each check that passes appends one or more items to the Menu. Most checks, item
 * styling and the chevron, pin and footer sections go through the dependencies object cast to
 * StoryMenuHost. Shared helpers such as addSaveMenuItem and addPrivateReplyOptions come from
 * StoryMenuBuilder2, and the parent builder's items are appended last. isDebugItemVisible repeats
 * a subset of the same checks to report whether any item would be produced.
 */
package app.livingroom;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

public class CompactStoryMenuBuilder extends StoryMenuBuilder2 {
    /**
     * This is the same object handed to the superclass, kept here with its concrete type so that
     * logger, viewerProvider, the two menu providers and injector can be reached. Elsewhere it is
     * cast to StoryMenuHost for the menu callbacks.
     */
    public final CompactMenuDependencies menuDependencies;

    public CompactStoryMenuBuilder(CompactMenuDependencies compactMenuDependencies) {
        super(compactMenuDependencies);
        this.menuDependencies = compactMenuDependencies;
    }

    /**
     * Items are appended with Menu.add in the order the checks run, so moving an if block moves
     * its items within the menu. The parent builder's items always come after everything added
     * here.
     */
    @Override
    public void addItems(Menu menu, FeedProps feedProps, View clickView) {
        // The casts assume the props are a StoryAttachmentHolder whose unit is a GraphQLStory. Any
        // other props or unit type fails here with a ClassCastException before anything is added.
        StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) feedProps;
        GraphQLStory story = (GraphQLStory) storyAttachmentHolder.unit;
        Context context = clickView.getContext();
        if (((StoryMenuHost) this.menuDependencies).hasAlbumFollow(story)) {
            addAlbumFollowItems(menu, storyAttachmentHolder);
        }
        if (PinnedStoryChecks.isPinned(story)) {
            ((StoryMenuHost) this.menuDependencies).addPrimaryItems(menu, story, clickView);
        }
        if (ReportStoryChecks.isReportable(story)) {
            ((StoryMenuHost) this.menuDependencies).addSecondaryItems(menu, story, clickView);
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
        // The same helper runs twice with a different last flag: true for the debug variant and
        // false for the regular save item. When both checks pass, both items are added.
        if (shouldShowDebugItem(story)) {
            addSaveMenuItem(menu, storyAttachmentHolder, clickView, this.menuDependencies.getTrackingLocation(), true);
        }
        if (isEligibleStory(story)) {
            addSaveMenuItem(menu, storyAttachmentHolder, clickView, this.menuDependencies.getTrackingLocation(), false);
        }
        if (HideStoryChecks.isHideable(story)) {
            // The hide and report items each get their own click listener bound to this builder,
            // the story and the view's context, plus a fixed icon style applied through the host.
            MenuItem item = menu.add(2131825277);
            item.setOnMenuItemClickListener(new HideClickListener(this, story, context));
            ((StoryMenuHost) this.menuDependencies).setItemStyle(item, 2132149191, story);
        }
        if (((StoryMenuHost) this.menuDependencies).hasReportItem(story)) {
            MenuItem item = menu.add(2131825162);
            item.setOnMenuItemClickListener(new StoryReportClickListener(this, story, context));
            ((StoryMenuHost) this.menuDependencies).setItemStyle(item, 2132149569, story);
        }
        ((StoryMenuHost) this.menuDependencies).finishItems();
        if (((StoryMenuHost) this.menuDependencies).hasFooter(story)) {
            ((StoryMenuHost) this.menuDependencies).addFooter(story);
        }
        if (shouldShowSaveItem(story)) {
            addMenuItemWithLog(menu, storyAttachmentHolder);
        }
        if (((StoryMenuHost) this.menuDependencies).hasMoreItem(story)) {
            MenuItem item = menu.add(2131825160);
            item.setOnMenuItemClickListener(new FollowClickListener(this, story, context));
            // The placeholder text is null when the story has no feedback or the feedback has no
            // placeholder text. The text is then used as the key into IconResources.iconMap.
            String placeholderText = story.getFeedback() == null || story.getFeedback().getPlaceholderText() == null ? null : story.getFeedback().getPlaceholderText().getText();
            Integer num = (Integer) IconResources.iconMap.get(placeholderText);
            int iconRes;
            // When the map lookup yields no entry, the default icon resource below is used instead
            // of failing.
            if (num != null) {
                iconRes = num.intValue();
            } else {
                iconRes = 2132149731;
            }
            ((StoryMenuHost) this.menuDependencies).setItemStyle(item, iconRes, story);
        }
        // Before the chevron items are added, a CHEVRON_TAGS click is logged with the viewer's
        // logging location, the story id and a list from the story's tracking model. That log is
        // written every time the menu is built with this option.
        if (hasNegativeFeedbackOption(storyAttachmentHolder)) {
            CompactMenuDependencies dependencies = this.menuDependencies;
            dependencies.logger.logClick("CHEVRON_TAGS", dependencies.viewerProvider.getLoggingContext().location, ((GraphQLStory) storyAttachmentHolder.unit).getStoryId(), ((GraphQLStory) storyAttachmentHolder.unit).getTrackingModel().getListAt(98), false);
            ((StoryMenuHost) this.menuDependencies).addChevronItems(menu, storyAttachmentHolder, clickView, StoryMenuHost.getStoryTitle(story), StoryMenuHost.getStoryActor(story));
        }
        if (((StoryMenuHost) this.menuDependencies).hasSubscribeItem(story)) {
            MenuItem item = menu.add(2131831907);
            item.setOnMenuItemClickListener(new StorySubscribeClickListener(this, story, clickView, storyAttachmentHolder));
            ((StoryMenuHost) this.menuDependencies).setItemStyle(item, 2132149861, story);
        }
        // Unlike most items, private reply options are requested without a guard on this path.
        addPrivateReplyOptions(menu, storyAttachmentHolder);
        if (hasSaveTarget(storyAttachmentHolder)) {
            addShareItem(menu, storyAttachmentHolder, context);
        }
        // hasStoryKey stays false unless the copy-link block below finds a non-null story key. Its
        // value is handed to that item's click listener.
        boolean hasStoryKey = false;
        // Either menu provider may be null. In that case its whole section is skipped rather than
        // failing.
        if (this.menuDependencies.shareMenuProvider != null) {
            this.menuDependencies.shareMenuProvider.get();
            if (ShareMenuHandler.isEligible(story)) {
                ((ShareMenuHandler) this.menuDependencies.shareMenuProvider.get()).addShareItems(menu, storyAttachmentHolder, context);
            }
        }
        // The provider's get() is called again for each check and each add, not cached in a local
        // variable.
        if (this.menuDependencies.secondaryMenuProvider != null && ((SecondaryMenuHandler) this.menuDependencies.secondaryMenuProvider.get()).isEligibleA(story)) {
            ((SecondaryMenuHandler) this.menuDependencies.secondaryMenuProvider.get()).addFirstItems(menu, story, context);
        }
        if (this.menuDependencies.secondaryMenuProvider != null && ((SecondaryMenuHandler) this.menuDependencies.secondaryMenuProvider.get()).isEligibleB(story)) {
            ((SecondaryMenuHandler) this.menuDependencies.secondaryMenuProvider.get()).addSecondItems(menu, story, context);
        }
        if (((StoryMenuHost) this.menuDependencies).hasCopyLinkItem(story)) {
            CompactMenuDependencies dependencies = this.menuDependencies;
            MenuItem item = menu.add(2131825245);
            // MenuUtils is resolved through ServiceLocator from the dependencies' injector each
            // time this item is built.
            MenuUtils menuUtils = (MenuUtils) ServiceLocator.getService(0, 17104, dependencies.injector);
            if (story.getStoryKey() != null) {
                hasStoryKey = true;
            }
            item.setOnMenuItemClickListener(new SaveVideoClickListener(menuUtils, hasStoryKey, context, story));
            ((StoryMenuHost) dependencies).setItemStyle(item, 2132149861, story);
        }
        // The parent's items are added only after all compact items, so they end up at the bottom
        // of the menu.
        super.addItems(menu, storyAttachmentHolder, clickView);
    }

    /**
     * Returns false only when the parent reports no debug item and every item-producing check
     * listed here fails. For example, a story that is only hideable makes HideStoryChecks true, so
     * the result is true.
     */
    @Override
    public boolean isDebugItemVisible(FeedProps feedProps) {
        StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) feedProps;
        GraphQLStory story = (GraphQLStory) storyAttachmentHolder.unit;
        if (!super.isDebugItemVisible(storyAttachmentHolder) && !hasNegativeFeedbackOption(storyAttachmentHolder) && !((StoryMenuHost) this.menuDependencies).hasSubscribeItem(story) && !((StoryMenuHost) this.menuDependencies).hasMoreItem(story) && !HideStoryChecks.isHideable(story) && !isEligibleStory(story) && !((StoryMenuHost) this.menuDependencies).hasReportItem(story) && !hasNonEmptyStoryChain(story)) {
            return false;
        }
        return true;
    }
}
