package app.livingroom;

import com.facebook.api.feedtype.FeedType;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes a loader's stories to its storage, one operation at a time on its own executor. Stories
 * are stored under the config's first feed type.
 */
public final class StoryStorageHandler {
    public final ListHolder2 storage;
    public final ListHolder2 storyConverter;
    public final CrfLoaderConfig config;
    public final CrfDebugLog logger;
    public final FeedType storyContext;
    public final ExecutorService storageExecutor = Executors.newSingleThreadExecutor();
    public final Random random = new Random();

    public StoryStorageHandler(ListHolder2 storage, CrfLoaderConfig config, CrfDebugLog logger) {
        this.storage = storage;
        this.storyConverter = storage;
        this.config = config;
        this.logger = logger;
        this.storyContext = (FeedType) config.feedTypes.get(0);
    }
}
