package app.livingroom;

/**
 * Draws the input's gradient into the framebuffer that GlFrameExecutor has bound.
 */
public final class GradientRenderStep implements Runnable {
    public final GradientBackgroundInput input;

    public GradientRenderStep(GradientBackgroundInput input) {
        this.input = input;
    }

    @Override
    public final void run() {
        this.input.gradient.draw();
    }
}
