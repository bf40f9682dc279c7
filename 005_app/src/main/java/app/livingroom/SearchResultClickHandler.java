/*
 * Handles a click on a video search result by wrapping the video in a story with one attachment,
 * starting full-screen playback of it and logging a click event. The inputs are checked first. The
 * item must carry a video, the delegate must be both a search results context holder and a search
 * result module, and the search context must have a corrected query. The props of this built story
 * feed both the playback tracking data and the click payload, so playback and logging refer to the
 * same attachment.
 */
package app.livingroom;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLGraphSearchResultRole;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

public final class SearchResultClickHandler extends ScopedComponent {
    private ScopeSnapshot serviceLocator;
    private final ComponentProps2 feedItem;

    public SearchResultClickHandler(InjectorContext lp, ComponentProps2 m, TemplateContext module) {
        super(m, module);
        this.serviceLocator = new ScopeSnapshot(2, lp);
        this.feedItem = m;
    }

    public final void handleClick(TemplateContext module) {
        GraphQLVideo video = ComponentUtils2.getVideo(this.feedItem, module, 43);
        // The check fails for a null result as well, since instanceof is false for null.
        Preconditions4.checkArgument(video instanceof GraphQLVideo);
        ComponentDelegate delegate = ((StoryDelegateHolder) module.getDependency(StoryDelegateHolder.class)).delegate;
        Preconditions4.checkArgument(delegate instanceof SearchResultsContextHolder);
        SearchResultsContextHolder contextHolder = (SearchResultsContextHolder) delegate;
        // The same delegate is cast twice, as a context holder for the search context and as a
        // result module for the position and the logging.
        SearchResultModule searchModule = (SearchResultModule) delegate;
        Preconditions4.checkArgument(searchModule != null);
        // Requires the speller source in the search context to yield a corrected query.
        Preconditions4.checkState(SpellerInfo.getCorrectedQuery((PrivacyOptionSource) contextHolder.getSearchResultsContext().getSpellerSource(), 450) != null);
        GQLTypeModelMBuilderShapeCommon attachmentBuilder = GraphQLStoryAttachment.A00();
        attachmentBuilder.A18(VideoMediaConverter.toMedia(video));
        attachmentBuilder.setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.A75), 8);
        GraphQLStoryAttachment attachment = attachmentBuilder.A0v();
        GQLTypeModelMBuilderShapeCommon storyBuilder = GraphQLStory.A00();
        // The item's position is stored at slot 1 of the story as a decimal string, so position 3
        // becomes "3".
        storyBuilder.A1G(Integer.toString(this.feedItem.getPosition()), 1);
        storyBuilder.setStoryList(ImmutableList.of(attachment), 3);
        // The props are rooted at the attachment with the story list passed alongside, and
        // parentProps is read only for the stereo check.
        FeedProps feedProps = FeedProps.create(attachment, ImmutableList.of(storyBuilder.A0t()));
        FeedProps parentProps = feedProps.parent;
        ArrayNode trackingNode = ArrayNodeFactory.create(feedProps);
        boolean hasStereoMetadata = FeedItemUtils.hasStereoMetadata(parentProps);
        FeedStoryInfoBuilder storyInfoBuilder = new FeedStoryInfoBuilder(trackingNode);
        storyInfoBuilder.isStereo = hasStereoMetadata;
        VideoFeedStoryInfo storyInfo = new VideoFeedStoryInfo(storyInfoBuilder);
        ImageSizeHelper imageSizeHelper = (ImageSizeHelper) ServiceLocator.get(0, 9820, this.serviceLocator);
        GraphQLMedia media = attachment.AHP();
        // The image request is sized for full screen from the attachment's media.
        ImageRequest2 imageRequest = imageSizeHelper.getImageRequest(media, MediaSizeType.FULLSCREEN);
        VideoPlaybackSession videoPlaybackSession = new VideoPlaybackSession(storyInfo, imageRequest, media, feedProps);
        // The host is resolved from the Android context and must be non-null before a player is
        // requested.
        FullScreenHost fullScreenHost = HostActivityResolver.resolve(module.androidContext);
        Preconditions4.checkArgument(fullScreenHost != null);
        VideoPlayer4 videoPlayer = fullScreenHost.getVideoPlayer(false);
        // Both session fields are set before startSession.
        videoPlaybackSession.shareSheetEnabled = true;
        videoPlaybackSession.entryTag = "search_results_page";
        videoPlayer.startSession(videoPlaybackSession);
        String string = this.feedItem.getString(38);
        // The role string from field 41 is turned into an enum, with
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback, and the enum then picks the
        // module position.
        String string2 = this.feedItem.getString(41);
        // The payload's trackingId is logged next to the payload itself.
        SearchClickPayload payload = new SearchClickPayload(feedProps, -1, string, null);
        int modulePosition = ((SearchResultPosition) searchModule).getModulePosition((GraphQLGraphSearchResultRole) EnumHelper.A00(string2, GraphQLGraphSearchResultRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        ((SearchLogger) ServiceLocator.get(1, 33701, this.serviceLocator)).logEvent(((SearchResultsContextHolder) searchModule).getSearchResultsContext(), "click", modulePosition, payload.trackingId, payload);
    }
}
