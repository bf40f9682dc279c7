package app.livingroom;

/**
 * The props of the cover artwork surface. The artwork query takes no variables, so the props hold
 * only the key and the context they are bound to.
 */
public final class CoverArtworkSelectionProps extends ComponentProps3 {
    public CoverArtworkSelectionProps() {
        super("CoverArtworkProps");
    }
}
