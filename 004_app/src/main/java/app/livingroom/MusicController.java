package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The composer's music controller, registered with the composer store after the first draw: it
 * keeps the provider of the music pickers and the composer it serves, and takes no composer event
 * or model change of its own.
 */
public final class MusicController implements ComposerLifecycleListener {
    public final APAProviderShape0S0000000 provider;
    public final ComposerStateHolder composer;

    public MusicController(APAProviderShape0S0000000 provider, ComposerStateHolder composer) {
        this.provider = provider;
        this.composer = composer;
    }

    @Override
    public final void onComposerEvent(ComposerEvent event) {
    }

    @Override
    public final void onModelChanged(Object model, Object state) {
    }
}
