package app.livingroom;

/**
 * What the camera entry's sections share: the palette controller, when the composer has one.
 */
public final class ComposerViewModel {
    public PaletteStateController paletteController;
}
