package app.livingroom;

/** Draws a video player's decoded frames onto its output surface. */
public class FrameRenderer {
    public final Object renderConfig;
    public final ProviderLookup lookup27475;
    public final LoggerProvider2 loggerProvider;

    public FrameRenderer(Object renderConfig, ProviderLookup lookup27475, LoggerProvider2 loggerProvider) {
        this.renderConfig = renderConfig;
        this.lookup27475 = lookup27475;
        this.loggerProvider = loggerProvider;
    }
}
