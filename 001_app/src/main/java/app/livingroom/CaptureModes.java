package app.livingroom;

import com.google.common.collect.ImmutableSet;

/** Groups of capture modes. */
public final class CaptureModes {
    /** The modes the camera applies effects in. */
    public static final ImmutableSet<CaptureMode> EFFECT_MODES = ImmutableSet.of(CaptureMode.NORMAL, CaptureMode.AR_EFFECT, CaptureMode.AR_LIGHTING, CaptureMode.SELFIE, CaptureMode.STORY, CaptureMode.DEFAULT);
}
