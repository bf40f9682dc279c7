package app.livingroom;

/**
 * Works out the output size of an overlay burn; its scope gives the editing controller that
 * does the burn.
 */
public final class OverlayBurnerFactory {
    /** The longest side a burned photo is given. */
    public static final int MAX_DIMENSION = 2048;

    public final InjectorLike injector;

    public OverlayBurnerFactory(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * The source fitted into MAX_DIMENSION with its aspect kept, or a MAX_DIMENSION square when
     * the aspect need not be kept or the source has no size.
     */
    public static OverlayBurnParams createParams(OverlayBurnerFactory factory, ImageDimensions dimensions, boolean preserveAspect) {
        int longSide = Math.max(dimensions.width, dimensions.height);
        if (!preserveAspect || longSide <= 0) {
            return new OverlayBurnParams(MAX_DIMENSION, MAX_DIMENSION, null);
        }
        float fit = (float) MAX_DIMENSION / longSide;
        return new OverlayBurnParams(Math.round(dimensions.width * fit), Math.round(dimensions.height * fit), null);
    }
}
