package app.livingroom;

/**
 * Recolours a keyframe animation for a theme: a theme method picks the colours, applyTo puts them
 * on the animation's layers. A colour left null keeps the animation's own.
 */
public abstract class KeyframesMutator {
    public abstract void applyDefaultTheme();

    public abstract void applyInvertedTheme();

    public abstract void applyLightTheme();

    public abstract void applyTo(ShowreelVideoInfo info);

    public static ColorValue color(int argb) {
        return new ColorValue(argb);
    }
}
