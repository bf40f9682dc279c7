/*
 * Turns video home feed entries into typed log items and later logs how long each item was
 * visible. createLogItem picks the item class from the entry's item type and casts the source to
 * whatever interface that type needs. logItemDuration reads the item back from a log entry. It
 * either sends a spinner duration event or builds a vpv event, records it, attaches it to the item
 * and submits it. Both methods get their loggers, event helper, unit filter and config through the
 * service snapshot by index, and unsupported types raise IllegalArgumentException.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.watch.model.wrappers.WatchFeedPillsUnitItem;
import com.facebook.video.watch.model.wrappers.WatchShowPageUnitItem;
import com.facebook.video.watch.model.wrappers.WatchShowUnitItem;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class VideoHomeLogFormatter implements LogItemFactory {
    /**
     * Injected services read by index, namely the entry point logger, the unit filter, the event
     * helper and the config holder.
     */
    public ScopeSnapshot serviceLocator;

    public VideoHomeLogFormatter(InjectorContext lp) {
        this.serviceLocator = new ScopeSnapshot(4, lp);
    }

    /**
     * Builds the log item for one source entry; the origin m is passed first to every item
     * constructor.
     */
    public final VideoHomeLogItem createLogItem(PlayerOrigin m, LogSourceItem m2) {
        VideoHomeItemType itemType = m2.getItemType();
        switch (itemType) {
            case STORY:
                GraphQLStory story = ((StoryLogSource) m2).getStory();
                // A story source without a story fails here rather than producing an item.
                Preconditions.checkNotNull(story);
                FeedProps feedProps = FeedProps.create(story);
                // These defaults stay in place for a source that is not a VideoHomeItem: position
                // -1, no media value, not a show, and the story itself as the unit.
                int i = -1;
                String mediaValue = null;
                boolean z = false;
                FeedUnit unit;
                String trackingId;
                if (m2 instanceof VideoHomeItem) {
                    VideoHomeItem videoHomeItem = (VideoHomeItem) m2;
                    unit = videoHomeItem;
                    if (m2 instanceof PositionedUnit) {
                        i = ((PositionedUnit) m2).getPosition();
                    }
                    // z becomes true only for a WatchShowUnitItem whose metadata tree holds a
                    // nested model with a non-empty list at the looked-up field.
                    boolean z2 = m2 instanceof WatchShowUnitItem;
                    if (z2) {
                        GraphQLModel graphQLModel = ((WatchShowUnitItem) m2).unitMetadataTree;
                        GSTModelShape1S0000000 showModel = null;
                        if (graphQLModel != null) {
                            Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                            GSTModelShape1S0000000 candidate = (GSTModelShape1S0000000) graphQLModel.getTreeModelField(-823445795, modelClass, -53758303);
                            if (candidate != null) {
                                ImmutableList treeModelListField = ((GraphQLModel) candidate).getTreeModelListField(1592678690, modelClass, 1719415073);
                                if (treeModelListField != null && !treeModelListField.isEmpty()) {
                                    showModel = candidate;
                                }
                            }
                        }
                        if (showModel != null) {
                            z = true;
                        }
                    }
                    // The tracking id comes only from a WatchShowUnitItem and stays null
                    // otherwise.
                    trackingId = null;
                    if (z2) {
                        trackingId = ((WatchShowUnitItem) m2).unitTrackingId;
                    }
                    // The media value stays null when the story's AId returns null.
                    if (videoHomeItem.getStory().AId() != null) {
                        mediaValue = videoHomeItem.getStory().AId().AJK(23);
                    }
                } else {
                    trackingId = null;
                    unit = story;
                }
                String edgeHeaderType = null;
                // The edge header type is checked apart from the VideoHomeItem branch and stays
                // null without a unit item provider.
                if (m2 instanceof WatchShowUnitItem) {
                    UnitItemProvider unitItemProvider = ((WatchShowUnitItem) m2).unitItemProvider;
                    if (unitItemProvider != null) {
                        edgeHeaderType = unitItemProvider.getEdgeHeaderTypeString();
                    }
                }
                // The item takes the origin, the story, its tracking array, an optional title, the
                // unit, -1, the position, the show flag, the media value, a gatekeeper result, the
                // edge header type, the tracking id and the related-content flag.
                return new StoryLogItem(m, story, ArrayNodeFactory.create(feedProps), m2 instanceof TitledLogSource ? ((TitledLogSource) m2).getTitle() : null, unit, -1, i, z, mediaValue, ((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.get(3, 33166, this.serviceLocator)).experimentConfig).isGatekeeperEnabled(284099205467452L), edgeHeaderType, trackingId, VideoHomeUtil.hasRelatedVideoContent(null));
            case PAGE:
                // A PageLogSource gets an item with no page data, a WatchShowPageUnitItem
                // contributes id, position, title, badge status and new-video count, and any other
                // source throws.
                if (m2 instanceof PageLogSource) {
                    return new PageLogItem(m, null, VideoHomeUtil.hasRelatedVideoContent(null));
                } else if (m2 instanceof WatchShowPageUnitItem) {
                    WatchShowPageUnitItem watchShowPageUnitItem = (WatchShowPageUnitItem) m2;
                    boolean hasRelatedVideoContent = VideoHomeUtil.hasRelatedVideoContent(null);
                    VideoChannelPage page = watchShowPageUnitItem.showPageData.getPage();
                    // The show page must carry a page.
                    Preconditions.checkNotNull(page);
                    return new ShowPageLogItem(m, page.getId(), watchShowPageUnitItem.getPosition(), -1, watchShowPageUnitItem.showPageTitle, watchShowPageUnitItem.showPageData.getBadgeStatus(), watchShowPageUnitItem.showPageData.getNumNewVideos(), null, hasRelatedVideoContent);
                } else {
                    throw new IllegalArgumentException("Logging item not supported: " + m2);
                }
            case TOPIC_PILL:
                // Pill sources go through the factory; any other source is cast to
                // WatchFeedPillsUnitItem, so a mismatched source fails with ClassCastException.
                if (m2 instanceof PillsLogSource) {
                    return PillsLogItemFactory.create(m, VideoHomeUtil.hasRelatedVideoContent(null), (PillsLogSource) m2);
                }
                WatchFeedPillsUnitItem watchFeedPillsUnitItem = (WatchFeedPillsUnitItem) m2;
                boolean hasRelatedVideoContent2 = VideoHomeUtil.hasRelatedVideoContent(null);
                // The topic title must be present, and the topic type is logged through its
                // toString.
                Preconditions.checkNotNull(watchFeedPillsUnitItem.pillsModel.getTopicTitle());
                return new TopicPillLogItem(m, watchFeedPillsUnitItem.pillsModel.getTopicType().toString(), -1, watchFeedPillsUnitItem.pillsPosition, watchFeedPillsUnitItem.pillsModel.getTopicTitle(), "topic", "", hasRelatedVideoContent2);
            case LIVING_ROOM:
                // A living room row is logged as a compact story. This type needs a source that is both a StoryLogSource and a TitledLogSource.
                GraphQLStory story2 = ((StoryLogSource) m2).getStory();
                Preconditions.checkNotNull(story2);
                return new CompactStoryLogItem(m, ((TitledLogSource) m2).getTitle(), ArrayNodeFactory.create(FeedProps.create(story2)), -1, VideoHomeUtil.hasRelatedVideoContent(null));
            // The horizontal spinner passes -1 and true, and the vertical spinner passes 0 and
            // false.
            case HSCROLL_SPINNER:
                return new ContentLogItem(m, -1, 0, null, true, VideoHomeUtil.hasRelatedVideoContent(null));
            case VSCROLL_SPINNER:
                return new ContentLogItem(m, 0, 0, null, false, VideoHomeUtil.hasRelatedVideoContent(null));
            case END_OF_FEED:
                Preconditions.checkNotNull(m2);
                return new PlaceholderLogItem(m, null, VideoHomeUtil.hasRelatedVideoContent(null));
            case ERROR_SCREEN:
                Preconditions.checkNotNull(m2);
                return new EmptyLogItem(m, VideoHomeUtil.hasRelatedVideoContent(null), null, 0);
            default:
                // The message is the string table entry followed by the unhandled type's name.
                throw new IllegalArgumentException(new StringBuilder(ConstantStrings.getString(275)).append(itemType).toString());
        }
    }

    /**
     * Logs the visible duration j for an entry; the entry's item must be of the class
     * createLogItem built for its type, because each branch casts it.
     */
    public final void logItemDuration(VideoHomeLogEntry entry, long j) {
        VideoHomeItemType itemType = entry.itemType;
        boolean isSpinner = itemType == VideoHomeItemType.HSCROLL_SPINNER || itemType == VideoHomeItemType.VSCROLL_SPINNER;
        // Spinners only log how long they were visible
        if (isSpinner) {
            ContentLogItem contentItem = (ContentLogItem) entry.item;
            // The spinner event is named "vpv_duration" and is sent through the logger's static
            // logEvent, not record.
            WatchEntryPointLogger logger = (WatchEntryPointLogger) ServiceLocator.get(0, 33062, this.serviceLocator);
            AnalyticsEvent2 event = new AnalyticsEvent2("vpv_duration");
            // The duration is stored on the item before the event is attached.
            contentItem.durationMs = j;
            contentItem.attachEvent(event);
            WatchEntryPointLogger.logEvent(logger, event);
            return;
        }
        VpvEventHelper eventBuilder;
        JsonNode jsonNode;
        FeedUnit feedUnit;
        // Story entries pass their tracking node and unit, while the other allowed types pass
        // nulls.
        if (itemType == VideoHomeItemType.STORY) {
            StoryLogItem storyItem = (StoryLogItem) entry.item;
            eventBuilder = (VpvEventHelper) ServiceLocator.get(2, 17550, this.serviceLocator);
            jsonNode = storyItem.storyNode;
            feedUnit = storyItem.feedUnit;
        } else {
            // Only PAGE, LIVING_ROOM, TOPIC_PILL, ERROR_SCREEN and END_OF_FEED reach this point;
            // spinners have already returned, and any other type throws.
            if (!(itemType == VideoHomeItemType.PAGE || itemType == VideoHomeItemType.LIVING_ROOM || itemType == VideoHomeItemType.TOPIC_PILL || itemType == VideoHomeItemType.ERROR_SCREEN || itemType == VideoHomeItemType.END_OF_FEED)) {
                throw new IllegalArgumentException(ConstantStrings.getString(276));
            }
            eventBuilder = (VpvEventHelper) ServiceLocator.get(2, 17550, this.serviceLocator);
            jsonNode = null;
            feedUnit = null;
        }
        // The event is built from the duration j and the source "video_home", and all remaining
        // arguments are fixed.
        AnalyticsEvent2 buildEvent = eventBuilder.buildEvent(jsonNode, j, "video_home", feedUnit, -1, null, 0, 3, -1);
        ((WatchEntryPointLogger) ServiceLocator.get(0, 33062, this.serviceLocator)).record(buildEvent);
        // The event is recorded and attached first, story units are then added to the unit filter
        // with their duration, and the event is submitted last.
        entry.item.attachEvent(buildEvent);
        if (entry.itemType == VideoHomeItemType.STORY) {
            StoryLogItem storyItem = (StoryLogItem) entry.item;
            ((StoryUnitFilter) ServiceLocator.get(1, 16573, this.serviceLocator)).addUnit(storyItem.feedUnit, j);
        }
        ((VpvEventHelper) ServiceLocator.get(2, 17550, this.serviceLocator)).submit(buildEvent);
    }
}
