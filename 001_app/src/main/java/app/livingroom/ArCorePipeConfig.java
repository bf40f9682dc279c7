package app.livingroom;

/**
 * What an ArCore pipe is built from: the maker of the ArCore session's GPU texture and the maker
 * of its frame listener.
 */
public final class ArCorePipeConfig {
    public final GpuTextureProvider textureProvider;
    public final FrameListenerProvider frameListenerProvider;

    public ArCorePipeConfig(GpuTextureProvider textureProvider, FrameListenerProvider frameListenerProvider) {
        this.textureProvider = textureProvider;
        this.frameListenerProvider = frameListenerProvider;
    }
}
