package app.livingroom;

import com.facebook.timeline.stagingground.StagingGroundModel;

/**
 * What the staging ground's section callbacks share: the injector they look their services up in,
 * the renderer of the controller's views, the model being staged and the frame settings.
 */
public final class StagingGroundContext {
    public final ScopeSnapshot injector;
    public final StagingGroundRenderer renderer;
    public final StagingGroundModel model;
    public final FrameConfig frameConfig;

    public StagingGroundContext(InjectorContext injectorContext, StagingGroundRenderer renderer, StagingGroundModel model, FrameConfig frameConfig) {
        this.injector = new ScopeSnapshot(6, injectorContext);
        this.renderer = renderer;
        this.model = model;
        this.frameConfig = frameConfig;
    }
}
