package app.livingroom;

/**
 * Gives a mask effect the machine-learning models it asks for, through the model loader.
 */
public final class MaskModelProvider {
    public final MaskModelLoader loader;

    public MaskModelProvider(MaskModelLoader loader) {
        this.loader = loader;
    }
}
