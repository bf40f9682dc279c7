package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps track of the attachment images feed hosts fetch for their stories, by story id: a fetch is
 * pending from its start until its final image is set (the story is then loaded) or it fails.
 */
public final class StoryFetcher {

    private final Map<String, ImageRequest2> pendingRequests = new HashMap<>();
    private final Set<String> loadedStories = new HashSet<>();

    public final synchronized void loadStory(GridItem gridItem, String storyId, ImageRequest2 imageRequest2, CallerContext callerContext) {
        if (storyId != null && imageRequest2 != null && !this.loadedStories.contains(storyId)) {
            this.pendingRequests.put(storyId, imageRequest2);
        }
    }

    public final FetchResult fetchPage(final String storyId, ImageRequest2 imageRequest2, CallerContext callerContext) {
        loadStory(null, storyId, imageRequest2, callerContext);
        return new FetchResult() {
            @Override
            public void onFinalImageSet(long id, int imageOrigin, CloseableImage image, Drawable drawable) {
                synchronized (StoryFetcher.this) {
                    if (storyId != null && StoryFetcher.this.pendingRequests.remove(storyId) != null) {
                        StoryFetcher.this.loadedStories.add(storyId);
                    }
                }
            }

            @Override
            public void onFailure(long id, Drawable error, Throwable throwable) {
                synchronized (StoryFetcher.this) {
                    if (storyId != null) {
                        StoryFetcher.this.pendingRequests.remove(storyId);
                    }
                }
            }
        };
    }
}
