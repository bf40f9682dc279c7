/*
 * Runnable, posted by WysiwygTextToolHelper after a style is picked, that finds the view named
 * "selected_swatch" in the helper's LithoView and announces it for accessibility.
 */
package app.livingroom;

public final class SwatchSelectedRunnable implements Runnable {

    public final WysiwygTextToolHelper controller;

    public SwatchSelectedRunnable(WysiwygTextToolHelper controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        AccessibilityAnnouncer.announce(
            ViewFinder.findView(controller.view, "selected_swatch"));
    }
}
