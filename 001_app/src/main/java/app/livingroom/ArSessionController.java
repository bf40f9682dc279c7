package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/** The ar session controller the injector makes from what it is given. */
public final class ArSessionController {
    public final APAProviderShape0S0000000 sessionProvider;
    public final PipelineConfig pipelineConfig;

    public ArSessionController(APAProviderShape0S0000000 sessionProvider, PipelineConfig pipelineConfig) {
        this.sessionProvider = sessionProvider;
        this.pipelineConfig = pipelineConfig;
    }
}
