package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/** Makes the new watch-and-more players, from the provider kept for them. */
public final class VideoPlayerFactory {
    public final APAProviderShape0S0000000 provider;

    public VideoPlayerFactory(InjectorLike injector) {
        this.provider = new APAProviderShape0S0000000(injector, 2198);
    }
}
