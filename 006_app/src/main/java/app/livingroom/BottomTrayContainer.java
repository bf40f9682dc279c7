package app.livingroom;

import android.widget.LinearLayout;

/**
 * The inspiration bottom tray: a vertical layout that slides down to collapse, leaving its peek
 * height in sight.
 */
public final class BottomTrayContainer {
    public LinearLayout trayLayout;
    public int peekHeight;

    /**
     * Translation of the tray layout: 0 when expanded; its height when collapsed, less the peek
     * height when the peek stays shown.
     */
    public final float getTrayTranslationY(boolean collapsed, boolean showPeek) {
        if (!collapsed || this.trayLayout == null) {
            return 0.0f;
        }
        int height = this.trayLayout.getHeight();
        return showPeek ? Math.max(0, height - this.peekHeight) : height;
    }
}
