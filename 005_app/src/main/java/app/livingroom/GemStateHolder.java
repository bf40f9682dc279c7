/*
 * Holds a GemController so the late-dialog OK listener can update its state.
 */
package app.livingroom;

public final class GemStateHolder {
    public final GemController controller;

    public GemStateHolder(GemController gemController) {
        this.controller = gemController;
    }
}
