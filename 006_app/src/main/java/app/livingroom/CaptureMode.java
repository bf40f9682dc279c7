/*
 * Fixed table of capture modes, each built from ten values: a text resource, three capture-button
 * resources or -1, and six flags. CaptureModeRegistry reads isShownByDefault and
 * requiresVideoRecording to pick the modes offered, and cameraNuxEnabled through
 * isCameraNuxEnabled. mValue lower-cases name() with Locale.US so the logged value does not depend
 * on the device locale.
 */
package app.livingroom;

import java.util.Locale;

public enum CaptureMode {
    /**
     * Arguments follow the constructor order: text, normal and round button resources, button
     * colour, then cameraNux, internal button, shown by default, round mode, audio permission and
     * video recording.
     */
    NORMAL(2131826929, -1, 2131231934, -1, true, true, true, true, true, false),
    /**
     * LIVE is not in CaptureModeRegistry.allModes; getShownModes adds it separately at the head of
     * the list.
     */
    LIVE(2131826927, -1, -1, -1, false, false, true, false, true, false),
    BOOMERANG(2131826925, 2131235072, 2131235072, -1, true, true, true, true, false, true),
    HANDSFREE(2131826926, 2132150219, 2131231917, -1, true, true, true, true, true, true),
    SELFIE(2131826932, 2131235081, 2131235081, -1, true, true, true, true, true, false),
    BIRTHDAY_NORMAL(2131826929, -1, -1, -1, true, true, false, false, true, false),
    BIRTHDAY_CARD(2131826924, -1, -1, -1, false, false, false, false, true, false),
    MUSIC(2131826928, 2131233513, 2131233266, 2131100167, true, true, true, true, false, true),
    ZOOM(2131826933, 2131233526, 2131232119, 2131100167, true, true, true, true, true, true),
    PHOTO_BOOTH(2131826930, 2131232829, 2131232829, 2131100167, true, true, true, true, false, false),
    AR_EFFECT(2131826922, -1, -1, -1, true, true, false, true, true, false),
    AR_LIGHTING(2131826923, 2131231838, 2131231838, -1, true, true, true, true, true, false),
    /**
     * The story tab: shown only where the form model's tab list names it, and labelled with
     * NORMAL's text.
     */
    STORY(2131826929, -1, -1, -1, false, false, false, false, true, false),
    /**
     * A form the form pager adds for one capture-mode effect; labelled with NORMAL's text and not
     * shown by default.
     */
    DEFAULT(2131826929, -1, -1, -1, false, false, false, false, true, false);

    public final int textId;
    public final int captureButtonCenterNormalDrawable;
    public final int captureButtonCenterRoundDrawable;
    public final int captureButtonCenterDrawableColorId;
    public final boolean cameraNuxEnabled;
    public final boolean internalCaptureButtonEnabled;
    /**
     * Only modes with this set survive CaptureModeRegistry.filterDefaultModes.
     */
    public final boolean isShownByDefault;
    public final boolean isAvailableInRoundMode;
    public final boolean requiresRecordAudioPermission;
    /**
     * Modes with this set (BOOMERANG, HANDSFREE, MUSIC, ZOOM) are left out of the available set
     * when the registry's video gatekeeper check fails.
     */
    public final boolean requiresVideoRecording;
    /** The value the camera events log the mode under. */
    public final String mValue = name().toLowerCase(Locale.US);

    CaptureMode(
        int textId,
        int captureButtonCenterNormalDrawable,
        int captureButtonCenterRoundDrawable,
        int captureButtonCenterDrawableColorId,
        boolean cameraNuxEnabled,
        boolean internalCaptureButtonEnabled,
        boolean isShownByDefault,
        boolean isAvailableInRoundMode,
        boolean requiresRecordAudioPermission,
        boolean requiresVideoRecording)
    {
        this.textId = textId;
        this.captureButtonCenterNormalDrawable = captureButtonCenterNormalDrawable;
        this.captureButtonCenterRoundDrawable = captureButtonCenterRoundDrawable;
        this.captureButtonCenterDrawableColorId = captureButtonCenterDrawableColorId;
        this.cameraNuxEnabled = cameraNuxEnabled;
        this.internalCaptureButtonEnabled = internalCaptureButtonEnabled;
        this.isShownByDefault = isShownByDefault;
        this.isAvailableInRoundMode = isAvailableInRoundMode;
        this.requiresRecordAudioPermission = requiresRecordAudioPermission;
        this.requiresVideoRecording = requiresVideoRecording;
    }
}
