package app.livingroom;

/**
 * Run on the summary logger's executor when a game video loads: starts the summary of its game.
 */
public final class GemCardStoreLoadTask implements Runnable {
    public final TriviaGameSummaryLogger logger;
    public final String videoId;
    public final boolean vod;

    public GemCardStoreLoadTask(TriviaGameSummaryLogger logger, String videoId, boolean vod) {
        this.logger = logger;
        this.videoId = videoId;
        this.vod = vod;
    }

    @Override
    public final void run() {
        TriviaGameSummaryLogger.start(this.logger, this.videoId, this.vod);
    }
}
