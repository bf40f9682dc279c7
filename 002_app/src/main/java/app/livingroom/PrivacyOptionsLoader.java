package app.livingroom;

/** Loads the viewer's privacy options for a post written from the share dialog; the holder keeps the result. */
public final class PrivacyOptionsLoader implements Runnable {
    public final ShareWritePostHolder holder;

    public PrivacyOptionsLoader(ShareWritePostHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.privacyOptions = PrivacyOptionsFetcher.getInstance(null).fetchPrivacyOptions(DataFreshness.STALE_DATA_OKAY);
    }
}
