package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Draws one filter of an effects session into the pipeline. A FilterSwapEvent dispatched to it
 * swaps its filter; the playback listener hears of the filter's playback.
 */
public class InnerEffectsManager implements EffectRenderer {
    public final EffectsSession session;
    public final PipelineConfig pipelineConfig;
    public final AtomicReference<PlaybackListener> playbackHolder = new AtomicReference<>();
    public volatile PlaybackListener frameListener;
    public volatile FilterSpec filterSpec;
    public volatile FilterOptions filterOptions;

    public InnerEffectsManager(EffectsSession session, PipelineConfig pipelineConfig) {
        this.session = session;
        this.pipelineConfig = pipelineConfig;
    }

    public void setFrameListener(PlaybackListener listener) {
        this.frameListener = listener;
    }

    public void onFilterSwap(FilterSwapEvent event) {
        this.filterSpec = event.spec;
        this.filterOptions = event.options;
    }

    @Override
    public boolean isEnabled() {
        return filterSpec != null;
    }
}
