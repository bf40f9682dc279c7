package app.livingroom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The outline of a drawer's container: its top corners rounded by the sheet's corner radius, its
 * bottom edge square (the rounded rect runs one radius past the bottom).
 */
public final class SheetOutlineProvider extends ViewOutlineProvider {
    public final SheetState sheet;

    public SheetOutlineProvider(SheetState sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int radius = this.sheet.cornerRadiusPx;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + radius, (float) radius);
    }
}
