package app.livingroom;

public final class RenderListenerDispatcher {
    public final RenderListener renderListener;

    public RenderListenerDispatcher(RenderListener renderListener) {
        this.renderListener = renderListener;
    }
}
