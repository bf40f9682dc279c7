package app.livingroom;

/**
 * Events dispatched to the composer store, such as ON_FACE_DETECTION_COMPLETE and
 * ON_SCROLL_CHANGED.
 */
public enum ComposerEvent {
    ON_DATASET_CHANGE,

    ON_START,

    ON_STOP,

    ON_RESUME,

    ON_SCROLL_CHANGED,

    ON_AAA_TUX_COMPLETED,

    ON_AAA_ONLY_ME_COMPLETED,

    ON_NEWCOMER_AUDIENCE_SELECTOR_COMPLETED,

    ON_PRIVACY_CHANGE_FROM_INLINE_PRIVACY_SURVEY,

    ON_FACE_DETECTION_COMPLETE,

    ON_FIRST_DRAW,

    ON_PAUSE,

    ON_DESTROY_VIEW,

    ON_PRIVACY_FETCHED,

    ON_USER_POST,

    ON_USER_CANCEL,

    ON_INLINE_SPROUTS_STATE_CHANGE,

    ON_KEYBOARD_STATE_CHANGED,

    ON_CONFIGURATION_CHANGED,

    EDITOR_OPENED,

    CAPTURE_CANCELLED,

    ON_DATA_READY,

    DATA_CHANGED,

    INLINE_SPROUTS_CHANGED,

    FLAG_THREE_CHANGED,

    ON_VISIBILITY_CHANGE,

    STATE_CHANGED,

    ENTERED,

    ON_SAVE,

    /** The attachment is set up and its editing may start. */
    READY_FOR_EDIT,

    /** Playing attachments are to pause, as when the composer goes to the background. */
    PAUSE_VIDEO,

    /** The media preview came up over the composer. */
    PREVIEW_SHOWN,

    /** The media preview went away. */
    PREVIEW_HIDDEN,
    /** The composer is closing. */
    COMPOSER_CLOSING,

    EXITED,

    /** The camera's capture controls are to show. */
    SHOW,

    /** The camera's form controls came up. */
    CONTROLS_SHOWN,

    /** The camera is ready to capture in its current capture mode. */
    CAPTURE_READY,

    /** A capture in the current capture mode has ended. */
    CAPTURE_ENDED;

    /** The composer went to the background and its playback is suspended. */
    public static final ComposerEvent SUSPENDED = ON_PAUSE;
    /** The composer came back to the foreground. */
    public static final ComposerEvent RESUMED = ON_RESUME;
}
