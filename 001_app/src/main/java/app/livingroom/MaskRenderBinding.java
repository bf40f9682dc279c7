package app.livingroom;

/**
 * Binds a mask effect's session to its renderer, with the render and capture states.
 */
public final class MaskRenderBinding {
    public final MaskSessionConfig sessionConfig;
    public final MaskStateHolder renderState;
    public final MaskStateHolder captureState;

    public MaskRenderBinding(MaskSessionConfig sessionConfig, MaskStateHolder renderState, MaskStateHolder captureState) {
        this.sessionConfig = sessionConfig;
        this.renderState = renderState;
        this.captureState = captureState;
    }
}
