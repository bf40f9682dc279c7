package app.livingroom;

import java.util.concurrent.Executor;

/** Fetches a game's icon through the image pipeline (service 40999), delivering on executor. */
public class GameIconFetcher {
    public final ImageFetcher imagePipeline = ImagePipelineFactory.getInstance().getImageFetcher();
    public final Executor executor = Executors2.get();
}
