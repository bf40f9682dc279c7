package app.livingroom;

/**
 * The composer's status as a number; the checks read ranges of it (100 through 199 for the
 * composer modes).
 */
public final class ComposerStatus {
    public static final ComposerStatus NONE = new ComposerStatus(0);

    public final int value;

    public ComposerStatus(int value) {
        this.value = value;
    }
}
