package app.livingroom;

/**
 * Responsible for triggering an async task to request for the latest bucket
 * settings, then return the result to the callback.
 */
public final class BucketSettingsFetchTask implements Runnable {

    public final BucketSettingsDependencies dependencies;
    public final ResultCallback6 callback;

    public BucketSettingsFetchTask(
            BucketSettingsDependencies dependencies,
            ResultCallback6 callback) {
        this.dependencies = dependencies;
        this.callback = callback;
    }

    /**
     * Hands the query callable and its result handler to the background task manager under a fixed
     * task name. Nothing runs synchronously here, and callback hears back later.
     */
    @Override
    public final void run() {
        // Fetch the data.
        this.dependencies.graphQl.submit(
                "notifications_bucket_settings_fetch",
                new BucketSettingsFetchCallable(this),
                new BucketSettingsFetchCallback(this));
    }
}
