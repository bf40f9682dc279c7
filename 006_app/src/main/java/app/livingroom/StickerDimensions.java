package app.livingroom;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The sizes of the sticker tray (service 17459): the screen's metrics and the square cells of
 * its grid, three to a row across the screen.
 */
public final class StickerDimensions {
    private static final int CELLS_PER_ROW = 3;

    public final DisplayMetrics displayMetrics;

    public StickerDimensions(InjectorContext injector) {
        Context context = ContextProvider2.getContext(injector);
        this.displayMetrics = context == null ? new DisplayMetrics() : context.getResources().getDisplayMetrics();
    }

    public final int getCellWidth() {
        return this.displayMetrics.widthPixels / CELLS_PER_ROW;
    }

    /** The side of the square a sticker is placed at before the user resizes it: one cell. */
    public final int getDefaultSize() {
        return getCellWidth();
    }

    public final int getCellHeight() {
        return getCellWidth();
    }
}
