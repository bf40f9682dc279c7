/*
 * Wraps a channel badge state as a show page unit in the video home feed, exposing the badge
 * state's page as page data and a fixed position for positioned-unit callers. The constructor
 * requires the badge state to carry a page and creates a cache holder only when the badge state
 * has a cache id. Every field is final and set once; withPageData returns this same instance,
 * while withStory, toJsonArray and getUnitDetails throw UnsupportedOperationException.
 */
package com.facebook.video.watch.model.wrappers;

import app.livingroom.VideoChannelAction;
import app.livingroom.ChannelBadgeState;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.PageAware;
import app.livingroom.PageData;
import app.livingroom.PositionedUnit;
import app.livingroom.ShowPageCacheHolder;
import app.livingroom.UnitDetails;
import app.livingroom.VideoChannelPage;

import android.text.TextUtils;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

public final class WatchShowPageUnitItem extends BaseVideoHomeItem
        implements VideoHomeItem, PageAware, PositionedUnit {
    public final ChannelBadgeState showPageData;
    public final String showPageTitle;
    public final int showPagePosition;
    public final String showPageLabel;
    public final ShowPageCacheHolder showPageCacheHolder;
    public final GraphQLResult showPageResult;

    /**
     * channelBadgeState must be non-null, because getPage is called on it before any check; a null
     * page then fails at checkNotNull with a NullPointerException.
     */
    public WatchShowPageUnitItem(ChannelBadgeState channelBadgeState, String title, int position,
            String label, GraphQLResult result) {
        this.showPageData = channelBadgeState;
        this.showPageTitle = title;
        this.showPagePosition = position;
        this.showPageLabel = label;
        this.showPageResult = result;
        VideoChannelPage videoChannelPage = channelBadgeState.getPage();
        Preconditions.checkNotNull(videoChannelPage);
        GSMBuilderShape0S0000000 pictureBuilder = GSTModelShape1S0000000.newBuilder("Page",
                GraphQLServiceHolder.getFactory(), 7);
        // The picture builder is filled and read back before the page builder is finished, because
        // its result is set into the page builder further down.
        pictureBuilder.setShape1Field(
                GSTModelShape1S0000000.newProfilePicture(
                        videoChannelPage.getProfilePicture100(),
                        GraphQLServiceHolder.getFactory(), 1),
                45);
        GSTModelShape1S0000000 pictureTree = pictureBuilder.getShape1Item(123);
        GSMBuilderShape0S0000000 pageBuilder = GSTModelShape1S0000000.newBuilder("Page",
                GraphQLServiceHolder.getFactory(), 6);
        // The page id, name, the four follow and subscribe flags and the picture are written into
        // builders by numeric field index; WatchShowUnitItem.withPageData pairs indexes 35 to 38
        // with the same four flags, so a change to one mapping must be matched in the other.
        pageBuilder.setStringField(videoChannelPage.getId(), 19);
        GSMBuilderShape0S0000000 titleBuilder = GSTModelShape3S0000000.newBuilder(
                GraphQLServiceHolder.getFactory());
        titleBuilder.setStringField(videoChannelPage.getName(), 39);
        ((TreeBuilderJNI) pageBuilder)
                .setTree("video_channel_title",
                        (GSTModelShape3S0000000) ((TreeBuilderJNI) titleBuilder)
                                .getResult(GSTModelShape3S0000000.class, -1449990429));
        pageBuilder.setBooleanField(
                videoChannelPage.getVideoChannelCanViewerFollow(), 35);
        pageBuilder.setBooleanField(
                videoChannelPage.getVideoChannelIsViewerFollowing(), 38);
        pageBuilder.setBooleanField(
                videoChannelPage.getVideoChannelCanViewerSubscribe(), 36);
        pageBuilder.setBooleanField(
                videoChannelPage.getVideoChannelHasViewerSubscribed(), 37);
        pageBuilder.setShape1Field(pictureTree, 66);
        pageBuilder.getShape1Item(122);
        videoChannelPage.getLiveVideoSubscriptionStatus();
        VideoChannelAction channelAction = channelBadgeState.getActionVideoChannel();
        if (channelAction != null) {
            TextUtils.isEmpty(channelAction.getId());
        }
        // Runs last, after every other final field has been assigned, because the holder receives
        // this and so sees a fully populated item apart from the holder field itself.
        if (this.showPageData.getCacheId() != null) {
            this.showPageCacheHolder = new ShowPageCacheHolder(this);
        } else {
            this.showPageCacheHolder = null;
        }
    }

    @Override
    public final GraphQLStory getStory() {
        return null;
    }

    public final ArrayNode toJsonArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getTypeName() {
        return "VideoHomeShowPageUnit";
    }

    @Override
    public final String getLabel() {
        return this.showPageLabel;
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLStory) {
        // Throws, unlike the pills item, so callers holding a VideoHomeItem must not rely on
        // withStory for this type.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isLive() {
        return false;
    }

    /**
     * Returns this same instance; the page data this item reports comes only from the badge state
     * given at construction.
     */
    @Override
    public final VideoHomeItem withPageData(PageData pageData) {
        return this;
    }

    @Override
    public final PageData getPageData() {
        return this.showPageData.getPage();
    }

    @Override
    public final UnitDetails getUnitDetails() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getPosition() {
        return this.showPagePosition;
    }

    /** Logged as a page row. */
    @Override
    public final app.livingroom.VideoHomeItemType getItemType() {
        return app.livingroom.VideoHomeItemType.PAGE;
    }
}
