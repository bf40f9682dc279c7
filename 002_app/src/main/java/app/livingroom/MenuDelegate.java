package app.livingroom;

/**
 * Loads the commentating menu's capture sheet once per bind; loaded is cleared when the menu is
 * torn down or its capture callback changes.
 */
public class MenuDelegate {
    public final EffectsManager sheetController;
    public boolean loaded;

    public MenuDelegate(EffectsManager sheetController) {
        this.sheetController = sheetController;
    }

    public final void load() {
        if (!this.loaded) {
            this.sheetController.init();
            this.loaded = true;
        }
    }
}
