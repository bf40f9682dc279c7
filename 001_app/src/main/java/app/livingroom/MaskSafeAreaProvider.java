package app.livingroom;

/**
 * Gives a mask effect the safe-area insets it must keep its content within.
 */
public final class MaskSafeAreaProvider {
    public final EffectSafeAreaInsets insets;

    public MaskSafeAreaProvider(EffectSafeAreaInsets insets) {
        this.insets = insets;
    }
}
