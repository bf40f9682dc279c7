package app.livingroom;

/** Fetches the bucket settings of the callback's locale and hands them to the callback. */
public final class BucketFetchTask implements Runnable {
    public final BucketSettingsFetcher settings;
    public final BucketFetchCallback callback;

    public BucketFetchTask(BucketSettingsFetcher settings, BucketFetchCallback callback) {
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onFetched(this.settings.fetch(this.callback.locale));
    }
}
