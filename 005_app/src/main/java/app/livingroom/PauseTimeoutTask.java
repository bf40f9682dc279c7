package app.livingroom;

/**
 * Closes the live trace when its video stayed paused for the pause delay, with the pause's action.
 */
public final class PauseTimeoutTask implements Runnable {
    private final VideoPerfLogger logger;

    public PauseTimeoutTask(VideoPerfLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void run() {
        VideoPerfLogger.endTrace(this.logger, (short) 237);
    }
}
