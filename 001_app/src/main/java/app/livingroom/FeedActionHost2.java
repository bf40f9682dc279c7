package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/**
 * A video player as a feed action host: it starts the story and attachment image fetches of the
 * stories it plays.
 */
public interface FeedActionHost2 {
    void loadStory(GridItem gridItem, String id, ImageRequest2 imageRequest2, CallerContext callerContext);

    FetchResult fetchPage(String id, ImageRequest2 imageRequest2, CallerContext callerContext);
}
