package app.livingroom;

/**
 * Run on the summary logger's executor when the game plugin unloads: logs what the game finished
 * and forgets the rest.
 */
public final class GemCardStoreResetTask implements Runnable {
    public final TriviaGameSummaryLogger logger;

    public GemCardStoreResetTask(TriviaGameSummaryLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void run() {
        TriviaGameSummaryLogger.reset(this.logger);
    }
}
