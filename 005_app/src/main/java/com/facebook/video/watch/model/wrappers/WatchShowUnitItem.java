/*
 * Wraps a story and its unit metadata tree as a show unit in the video home feed, keyed for
 * caching by the story id joined with the title. No method changes a field after construction:
 * withStory and withPageData each build a new item through the private constructor and carry every
 * other field across, and withPageData replaces only the show page subtree of the metadata.
 * getPageData reads that same subtree back, so the ids used in both methods must stay in step. The
 * primary and secondary show page holders exist only when their trees were supplied.
 */
package com.facebook.video.watch.model.wrappers;

import app.livingroom.ChannelStateHolder;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLModel;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.PageAware;
import app.livingroom.PageData;
import app.livingroom.PageDataModel;
import app.livingroom.PositionedUnit;
import app.livingroom.StoryHelper2;
import app.livingroom.ShowUnitAuxData;
import app.livingroom.StringUtil;
import app.livingroom.UnitDetails;
import app.livingroom.UnitItemProvider;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class WatchShowUnitItem extends BaseVideoHomeItem
        implements PageAware, PositionedUnit {
    private final GraphQLStory unitStory;
    public final String unitCacheKey;
    public final GSTModelShape1S0000000 unitMetadataTree;
    private final String unitTitle;
    private final String unitLabel;
    private final ShowUnitAuxData unitAuxData;
    private final int unitPosition;
    private final GraphQLResult unitResult;
    public final UnitItemProvider unitItemProvider;
    public final String unitTrackingId;
    /**
     * Left null when the matching tree passed to the constructor is null; withStory and
     * withPageData test for null before reading either holder.
     */
    private ChannelStateHolder secondaryShowPage;
    private ChannelStateHolder primaryShowPage;

    /**
     * graphQLStory must be non-null, because its id is read to form unitCacheKey and that call
     * throws a NullPointerException on null.
     */
    private WatchShowUnitItem(GraphQLStory graphQLStory,
            GSTModelShape1S0000000 metadataTree, String title, String label,
            ShowUnitAuxData auxData, GSTModelShape1S0000000 primaryShowPageTree,
            GSTModelShape1S0000000 secondaryShowPageTree, int position, GraphQLResult result,
            UnitItemProvider itemProvider, String trackingId) {
        this.unitStory = graphQLStory;
        this.unitMetadataTree = metadataTree;
        this.unitTitle = title;
        this.unitLabel = label;
        StoryHelper2.requireRootMedia(graphQLStory);
        this.unitAuxData = auxData;
        if (primaryShowPageTree != null) {
            this.primaryShowPage = new ChannelStateHolder(primaryShowPageTree);
        }
        if (secondaryShowPageTree != null) {
            this.secondaryShowPage = new ChannelStateHolder(secondaryShowPageTree);
        }
        // The key depends only on the story id and the title, so two items for the same story and
        // title share a key even when their positions differ.
        this.unitCacheKey = StringUtil.concat(this.unitStory.getId(), this.unitTitle);
        this.unitPosition = position;
        this.unitResult = result;
        this.unitItemProvider = itemProvider;
        this.unitTrackingId = trackingId;
    }

    @Override
    public final GraphQLStory getStory() {
        return this.unitStory;
    }

    public final ArrayNode toJsonArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getTypeName() {
        return "VideoHomeShowUnit";
    }

    @Override
    public final String getLabel() {
        return this.unitLabel;
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLStory) {
        // Passes back the value each existing holder exposes as subscriptionState.story, so the
        // copy builds new holders of its own instead of sharing the old ones; a holder that was
        // absent stays absent.
        return new WatchShowUnitItem(graphQLStory, this.unitMetadataTree, this.unitTitle,
                this.unitLabel, this.unitAuxData,
                this.primaryShowPage == null ? null : this.primaryShowPage.subscriptionState.story,
                this.secondaryShowPage == null ? null : this.secondaryShowPage.subscriptionState.story,
                this.unitPosition, this.unitResult, this.unitItemProvider, this.unitTrackingId);
    }

    @Override
    public final boolean isLive() {
        return false;
    }

    @Override
    public final VideoHomeItem withPageData(PageData pageData) {
        // The story is kept as it is; only the metadata tree changes in the returned item.
        GraphQLStory story = getStory();
        // Rebuild the show page tree with the new follow and subscription state.
        Tree pageTree = (PageDataModel) ((GraphQLModel) this.unitMetadataTree).getTreeField(
                -1903454575, PageDataModel.class, -687475964);
        // The builder is seeded with the current page tree, so any field not set below keeps its
        // old value.
        GraphQLServiceFactory pageFactory = GraphQLServiceHolder.getFactory();
        GSMBuilderShape0S0000000 pageBuilder;
        if (pageTree != null && pageTree instanceof Tree && pageTree.isValid()) {
            pageBuilder = (GSMBuilderShape0S0000000) pageFactory.newTreeBuilder("Page",
                    GSMBuilderShape0S0000000.class, -687475964, pageTree);
        } else {
            pageBuilder = null;
        }
        ((EnumFieldSetter) pageBuilder).setEnumField(
                "live_video_subscription_status", pageData.getSubscriptionStatus());
        ((TreeBuilderJNI) pageBuilder).setBoolean("vh_muted_notifications", pageData.isMutedNotifications());
        // Indexes 38, 35, 37 and 36 carry following, can follow, has subscribed and can subscribe,
        // the same pairing the WatchShowPageUnitItem constructor uses.
        pageBuilder.setBooleanField(pageData.isViewerFollowing(), 38);
        pageBuilder.setBooleanField(pageData.canViewerFollow(), 35);
        pageBuilder.setBooleanField(pageData.hasViewerSubscribed(), 37);
        pageBuilder.setBooleanField(pageData.canViewerSubscribe(), 36);
        // getResult uses the same type id that newTreeBuilder and getPageData's lookup use, so the
        // rebuilt page reads back as the same model type.
        PageDataModel updatedPage =
                (PageDataModel) ((TreeBuilderJNI) pageBuilder).getResult(PageDataModel.class, -687475964);
        // Put the updated page back into the unit metadata.
        Tree metadataTree = this.unitMetadataTree;
        GraphQLServiceFactory metadataFactory = GraphQLServiceHolder.getFactory();
        TreeBuilderJNI metadataBuilder;
        // The metadata builder starts from the whole current metadata tree, so setting show_page
        // replaces that one subtree and leaves the rest unchanged.
        if (metadataTree != null && metadataTree instanceof Tree && metadataTree.isValid()) {
            metadataBuilder = (GSMBuilderShape0S0000000) metadataFactory.newTreeBuilder(
                    "VideoHomeUnitMetadata", GSMBuilderShape0S0000000.class, 1420044249, metadataTree);
        } else {
            metadataBuilder = null;
        }
        metadataBuilder.setTree("show_page", updatedPage);
        // The new item gets the rebuilt metadata, so its getPageData returns the updated page
        // while this item keeps the old one.
        return new WatchShowUnitItem(story,
                (GSTModelShape1S0000000) metadataBuilder.getResult(GSTModelShape1S0000000.class, 1420044249),
                this.unitTitle, this.unitLabel, this.unitAuxData,
                this.primaryShowPage == null ? null : this.primaryShowPage.subscriptionState.story,
                this.secondaryShowPage == null ? null : this.secondaryShowPage.subscriptionState.story,
                this.unitPosition, this.unitResult, this.unitItemProvider, this.unitTrackingId);
    }

    @Override
    public final PageData getPageData() {
        // Uses the same field and type ids as the page lookup in withPageData.
        return (PageDataModel) ((GraphQLModel) this.unitMetadataTree).getTreeField(
                -1903454575, PageDataModel.class, -687475964);
    }

    @Override
    public final UnitDetails getUnitDetails() {
        // Returns null instead of throwing, unlike the other two wrappers in this package.
        return null;
    }

    @Override
    public final int getPosition() {
        return this.unitPosition;
    }
}
