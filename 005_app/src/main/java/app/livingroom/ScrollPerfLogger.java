package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/** Counts the frames dropped while the channel feed scrolls, logged with the feed's config. */
public final class ScrollPerfLogger {
    public final ExperimentsHolder chainingConfig;
    public int frameCount;

    public ScrollPerfLogger(APAProviderShape0S0000000 provider) {
        this.chainingConfig = ExperimentsHolder.getInstance(provider);
    }
}
