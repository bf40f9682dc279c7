/*
 * Creates frame listeners for a SwitchingSurfacePipe: each call builds a fresh
 * TextureFrameListener around a no-op texture listener, stores it on the pipe, replacing any
 * earlier one, and returns it.
 */
package app.livingroom;

public final class FrameListenerFactory implements FrameListenerProvider {
    public final SwitchingSurfacePipe surfacePipe;

    public FrameListenerFactory(SwitchingSurfacePipe surfacePipe2) {
        surfacePipe = surfacePipe2;
    }

    @Override
    public final FrameListener createFrameListener() {
        surfacePipe.frameListener = new TextureFrameListener(new NoOpTextureListener());
        return surfacePipe.frameListener;
    }
}
