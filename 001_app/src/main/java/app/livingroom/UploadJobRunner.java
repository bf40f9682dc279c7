package app.livingroom;

/**
 * Runs one upload job: takes the events a loop holds and sends them on, while uploading is on.
 */
public final class UploadJobRunner {
    public final UploadConfig config;

    public UploadJobRunner(UploadConfig config) {
        this.config = config;
    }

    /** Returns how many events went up; none when uploading is off, and the loop keeps them. */
    public final int run(BackgroundUploadLoop loop) {
        if (!this.config.isEnabled()) {
            return 0;
        }
        return loop.takePendingEvents();
    }
}
