package app.livingroom;

import android.app.Dialog;

/**
 * Holds the bottom sheet it shows, so a cancel can dismiss it.
 */
public class SheetPresenter {
    public Dialog sheet;
}
