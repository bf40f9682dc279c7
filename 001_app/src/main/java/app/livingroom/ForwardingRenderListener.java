/*
 * Relays render callbacks from an inner input to another listener and puts the wrapping input in
 * place of the source, so the listener sees the wrapper rather than the inner input.
 */
package app.livingroom;

/**
 * Forwards render events of the wrapped input, reporting the wrapper as their source.
 */
public final class ForwardingRenderListener implements RenderListener {

    public final WrappingVideoInput wrapper;
    public final RenderListener delegate;

    public ForwardingRenderListener(WrappingVideoInput wrapper, RenderListener delegate) {
        this.wrapper = wrapper;
        this.delegate = delegate;
    }

    @Override
    public void onInputChanged(VideoInput source) {
        // The source passed in is ignored and the wrapper stands in for it.
        delegate.onInputChanged(wrapper);
    }

    @Override
    public void onStateChanged(RenderState dianaRenderStateType, VideoInput source) {
        delegate.onStateChanged(dianaRenderStateType, wrapper);
    }

    @Override
    public void onFrameEvent(GlContext2 glContext, int event) {
        // Frame events carry no source, so they pass through unchanged.
        delegate.onFrameEvent(glContext, event);
    }
}
