package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Runs a photo slideshow video: it plays, pauses and starts over with the player, and tells its
 * host each time, so the host redraws the slide.
 */
public final class SlideshowController {
    public final APAProviderShape0S0000000 provider;
    public final Runnable host;
    public FeedProps storyProps;
    public FeedProps feedProps;
    public boolean playing;

    public SlideshowController(APAProviderShape0S0000000 provider, Runnable host) {
        this.provider = provider;
        this.host = host;
    }

    public final void play() {
        this.playing = true;
        this.host.run();
    }

    public final void pause() {
        this.playing = false;
        this.host.run();
    }

    public final void reset() {
        this.playing = false;
        this.host.run();
    }
}
