package app.livingroom;

/**
 * The caller the call to action's animation is loaded for, as its image requests are tagged.
 */
public final class AdCtaImageCaller {
    private AdCtaImageCaller() {
    }
}
