package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * Picks the background colour of the composer's frame photo layout; the colour it finds is written
 * to the composer's model by ComposerColorCallback. The composer is held weakly.
 */
public final class ColorController {
    public static final Logger3 MODEL_EDITOR = Logger3.create(ColorController.class);
    public final WeakReference<ComposerModelHolder> hostRef;

    public ColorController(ComposerModelHolder host) {
        this.hostRef = new WeakReference<>(host);
    }
}
