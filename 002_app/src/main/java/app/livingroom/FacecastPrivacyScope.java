package app.livingroom;

/**
 * The scope a live share dialog is shown for, as Integer values compared by identity: a game show,
 * its alternate form, or no particular scope.
 */
public final class FacecastPrivacyScope {
    public static final Integer GAMESHOW = 0;
    public static final Integer ALTERNATE = 1;
    public static final Integer NONE = 2;
}
