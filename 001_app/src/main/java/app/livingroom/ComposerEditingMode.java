/*
 * Gives the editing code ComposerMode values under this class's name. Each field holds the
 * ComposerMode constant of the same name, so it is the same object and compares equal with == as
 * well as equals.
 */
package app.livingroom;

/**
 * The composer modes under the name the editing code uses for them; each is the ComposerMode of
 * the same name, so the two compare and pass as one.
 */
public final class ComposerEditingMode {
    /**
     * Only the modes listed here have an alias; any other mode has to be named through
     * ComposerMode directly.
     */
    public static final ComposerMode BOX_CROP_MODE = ComposerMode.BOX_CROP_MODE;
    public static final ComposerMode DRAGGABLE_PLACEHOLDER_TEXT_EDITING_REQUESTED = ComposerMode.DRAGGABLE_PLACEHOLDER_TEXT_EDITING_REQUESTED;
    public static final ComposerMode DRAGGABLE_TEXT_EDITING_CREATED = ComposerMode.DRAGGABLE_TEXT_EDITING_CREATED;
    public static final ComposerMode DRAGGABLE_TEXT_EDITING_REQUESTED = ComposerMode.DRAGGABLE_TEXT_EDITING_REQUESTED;
    public static final ComposerMode HOMEBASE_MUSIC_PICKER_MODE = ComposerMode.HOMEBASE_MUSIC_PICKER_MODE;
    public static final ComposerMode INSPIRATION = ComposerMode.INSPIRATION;
    public static final ComposerMode MEDIA = ComposerMode.MEDIA;
    public static final ComposerMode MUSIC = ComposerMode.MUSIC;
    public static final ComposerMode MUSIC_PICKER_EDITING_MODE = ComposerMode.MUSIC_PICKER_EDITING_MODE;
    public static final ComposerMode MUSIC_PICKER_EDITING_MODE_V2 = ComposerMode.MUSIC_PICKER_EDITING_MODE_V2;
    public static final ComposerMode MUSIC_PICKER_MODE = ComposerMode.MUSIC_PICKER_MODE;
    public static final ComposerMode NO_FORMAT_IN_PROCESS = ComposerMode.NO_FORMAT_IN_PROCESS;
    public static final ComposerMode STICKER_EDITING = ComposerMode.STICKER_EDITING;
    public static final ComposerMode XY_TAGGING_MODE = ComposerMode.XY_TAGGING_MODE;

    /**
     * Private so the class is never instantiated; it serves only its static constants.
     */
    private ComposerEditingMode() {
    }
}
