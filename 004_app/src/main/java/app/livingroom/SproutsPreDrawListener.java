package app.livingroom;

import android.view.ViewTreeObserver;

/**
 * Holds back the sprouts view's draws until its sheet has been measured, so the sheet is never
 * seen unplaced; then takes itself off.
 */
public final class SproutsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final SproutsView view;

    public SproutsPreDrawListener(SproutsView view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        if (this.view.sheet.getMeasuredHeight() == 0) {
            return false;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
