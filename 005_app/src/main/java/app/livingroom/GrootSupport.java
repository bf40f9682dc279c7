package app.livingroom;

/** Which videos the Groot player always plays, whatever the surface's checks say. */
public final class GrootSupport {
    private GrootSupport() {
    }

    /** Animated GIF videos and plain looping clips have nothing the legacy player adds. */
    public static boolean isAlwaysSupported(RichVideoPlayerParams params) {
        return params != null && params.videoPlayerParams != null
                && (params.videoPlayerParams.isAnimatedGifVideo || params.videoPlayerParams.shouldLoopVideo && !params.videoPlayerParams.isBroadcast);
    }
}
