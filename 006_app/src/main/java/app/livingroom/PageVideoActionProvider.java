/*
 * Supplies the page's action-bar menu items and starts video playback when the action is clicked.
 * Both menu items share one title, read from a string field of the page's action bar model. When
 * that field is missing, the title falls back to a resource string and the missing page is logged.
 * On click, a story is read from a cached field of the page model. Media from the story attachment
 * found by StoryAttachmentFinder builds a VideoPlaybackSession, which is started on a player from
 * the context's full-screen host.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class PageVideoActionProvider implements MenuItemProvider {
    private final ErrorReporter7 logger;
    private PageDataSource page;
    private final Context context;

    public PageVideoActionProvider(InjectorContext injectorContext, PageDataSource pageDataSource, Context context) {
        this.logger = LoggerProvider2.create(injectorContext);
        this.page = pageDataSource;
        this.context = context;
    }

    /**
     * The fallback message is built first, so the log says whether the page, its ID, or neither
     * was missing. A non-null title field on the action bar model is returned at once with no log.
     * A null model and a null field are logged with different prefixes but return the same
     * resource string.
     */
    private String getActionBarTitle() {
        String fallbackMessage;
        String pageId;
        GSTModelShape1S0000000 actionBarModel = this.page.getActionBarModel();
        GSTModelShape1S0000000 page = this.page.getPage();
        if (page == null) {
            fallbackMessage = "page is null.";
        } else {
            // pageId is reused: here it holds the page's ID field, and later the action bar title
            // field.
            pageId = page.getStringField(231);
            if (pageId == null) {
                fallbackMessage = "this page ID is null.";
            } else {
                fallbackMessage = StringUtil2.concat("page with id ", pageId);
            }
        }
        String title;
        if (actionBarModel != null) {
            pageId = actionBarModel.getStringField(508);
            if (pageId != null) {
                return pageId;
            }
        }
        if (actionBarModel == null) {
            this.logger.report("Page Action bar is null from: ", fallbackMessage);
            title = this.context.getResources().getString(2131829088);
        } else {
            this.logger.report("Page Action bar text is null from: ", fallbackMessage);
            title = this.context.getResources().getString(2131829088);
        }
        return title;
    }

    @Override
    public final MenuItem2 createPrimaryAction() {
        // The primary item uses the shared title with two drawable resources plus primary style
        // and placement. The secondary item below drops one resource and sets no style.
        MenuItem2 menuItem = new MenuItem2(0, getActionBarTitle(), 2132149604, 2131233513, 1, true);
        menuItem.setStyle(ButtonStyle.PRIMARY);
        menuItem.setPlacement(ButtonPlacement.PRIMARY);
        return menuItem;
    }

    @Override
    public final MenuItem2 createSecondaryAction() {
        return new MenuItem2(0, getActionBarTitle(), 2132149604, 1, true);
    }

    @Override
    public final ImmutableList getExtraActions() {
        // No extra actions are offered, and the result is null, not an empty list.
        return null;
    }

    @Override
    public final void onActionClicked(ActionClickEvent actionClickEvent) {
        GraphQLModel page = this.page;
        // The story lookup is cached on the model. The first click reads the tree model and stores
        // the result, including the ABSENT sentinel, so later clicks skip the tree read.
        Object fieldValue = page.getCachedField(-227809387);
        if (fieldValue == null) {
            fieldValue = BaseModelWithTree.getTreeModel4(page, -227809387, GraphQLStory.class, -541423194);
            page.setCachedField(-227809387, fieldValue);
        }
        // the sentinel marks a field that was looked up but holds no story
        GraphQLStory story = fieldValue == TreeModelSentinel.ABSENT ? null : (GraphQLStory) fieldValue;
        GraphQLStoryAttachment findAttachment = StoryAttachmentFinder.findAttachment(story);
        if (findAttachment != null) {
            GraphQLMedia media = findAttachment.getMedia();
            if (media != null) {
                // The attachment is found again on the holder's story, so the session is built
                // from the wrapped story and its own attachment.
                StoryAttachmentHolder create = StoryAttachmentHolder.create(story);
                VideoPlaybackSession videoPlaybackSession = null;
                GraphQLStoryAttachment findAttachment2 = StoryAttachmentFinder.findAttachment((GraphQLStory) create.story);
                if (findAttachment2 != null) {
                    GraphQLMedia media2 = findAttachment2.getMedia();
                    if (media2 != null) {
                        FeedProps attachmentHolder = create.withAttachment(findAttachment2);
                        int startPosition;
                        if (media2 != null) {
                            ArrayNode arrayNode = ArrayNodeFactory.create(attachmentHolder);
                            // The story's sponsored status is copied into the feed info the
                            // session carries.
                            boolean isSponsored = FeedItemUtils.isSponsored(create);
                            FeedStoryInfoBuilder builder = new FeedStoryInfoBuilder(arrayNode);
                            builder.sponsored = isSponsored;
                            VideoFeedStoryInfo videoFeedStoryInfo = new VideoFeedStoryInfo(builder);
                            videoPlaybackSession = new VideoPlaybackSession(videoFeedStoryInfo, null, media2, attachmentHolder);
                            // Playback resumes at the last play position, except that a position
                            // equal to the duration restarts at 0. For example, a 30000 ms video
                            // last stopped at 30000 starts from 0, while one stopped at 12000
                            // resumes there.
                            startPosition = media2.getLastPlayPosition();
                            if (startPosition == media2.getDurationMs()) {
                                startPosition = 0;
                            }
                            videoPlaybackSession.setStartPosition(startPosition);
                        }
                    }
                }
                if (videoPlaybackSession != null) {
                    videoPlaybackSession.setPlayerOrigin(PlayerOrigin.PAGE_ACTION);
                    // The session is given the page-action origin and a new ID, and is flagged to
                    // start playback, before it reaches the player.
                    videoPlaybackSession.sessionId = videoPlaybackSession.createSessionId();
                    FullScreenHost resolve = HostActivityResolver.resolve(this.context);
                    // The context must resolve to a full-screen host; if it does not, checkState
                    // throws IllegalStateException.
                    Preconditions.checkState(resolve != null);
                    // Media whose usesDedicatedPlayer is true gets a player from getPlayer(false);
                    // all other media use the host's default player.
                    VideoPlayer4 player = media.usesDedicatedPlayer() ? resolve.getPlayer(false) : resolve.getDefaultPlayer();
                    videoPlaybackSession.startPlayback = true;
                    player.startSession(videoPlaybackSession);
                }
            }
        }
    }
}
