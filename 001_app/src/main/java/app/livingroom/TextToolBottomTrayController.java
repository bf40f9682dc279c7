package app.livingroom;

import com.facebook.inspiration.model.fonts.InspirationFont;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

/**
 * The text tool's bottom tray: the fonts it offers, the font picked, and which of its trays is
 * selected. The host supplier yields the composer the tray belongs to.
 */
public final class TextToolBottomTrayController {
    public final ScopeSnapshot injector;
    public final Supplier hostSupplier;
    /** The fonts the tray offers, before those that can't be drawn are dropped. */
    public final ImmutableList fontKey;
    /** Re-renders the tray after its state changed. */
    private final Runnable trayRenderer;
    public InspirationFont font;
    public int selectedTray;
    /** Whether the style swatches are open over the tray. */
    public boolean swatchesShown;

    public TextToolBottomTrayController(InjectorContext injectorContext, Supplier hostSupplier, ImmutableList fontKey, Runnable trayRenderer) {
        this.injector = new ScopeSnapshot(6, injectorContext);
        this.hostSupplier = hostSupplier;
        this.fontKey = fontKey;
        this.trayRenderer = trayRenderer;
    }

    public final BottomTrayState getTrayType() {
        return BottomTrayState.TEXT_TOOL;
    }

    public static void setFont(TextToolBottomTrayController tray, InspirationFont font) {
        tray.font = font;
    }

    public static void refreshTrayState(TextToolBottomTrayController tray) {
        tray.trayRenderer.run();
    }

    public final void selectTray(int index) {
        this.selectedTray = index;
        refreshTrayState(this);
    }

    /** Closes the style swatches and renders the tray again. */
    public final void hideSwatchesAction() {
        this.swatchesShown = false;
        refreshTrayState(this);
    }
}
