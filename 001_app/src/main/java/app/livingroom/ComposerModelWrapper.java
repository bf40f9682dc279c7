package app.livingroom;

/**
 * What a bottom-tray presenter knows of the composer it serves: the model source the tray reads
 * (a gateway or data provider) and, when given, the string naming the tray for accessibility.
 */
public final class ComposerModelWrapper {
    public final Object source;
    public final int titleRes;

    public ComposerModelWrapper(Object source) {
        this(source, 0);
    }

    public ComposerModelWrapper(Object source, int titleRes) {
        this.source = source;
        this.titleRes = titleRes;
    }
}
