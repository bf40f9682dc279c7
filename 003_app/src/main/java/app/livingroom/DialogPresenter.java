package app.livingroom;

import android.app.AlertDialog;

/** The dialog a map view shows, such as its attribution; null while none is shown. */
public final class DialogPresenter {
    public AlertDialog dialog;
}
