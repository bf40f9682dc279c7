package app.livingroom;

/** Whether turning the phone would show more of the video: one wider than tall that is not a 360 video. */
public final class RotateHintChecks {
    private RotateHintChecks() {
    }

    public static boolean isEligible(RichVideoPlayerParams params) {
        return params != null && params.aspectRatio > 1.0d && !params.isSphericalVideo();
    }
}
