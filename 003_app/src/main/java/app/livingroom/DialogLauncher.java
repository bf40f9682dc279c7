package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a map view's dialogs through its presenter, which keeps the dialog so it can be dismissed
 * when the view stops.
 */
public final class DialogLauncher {
    public final DialogPresenter presenter;

    public DialogLauncher(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    public final void show(Context context, CharSequence title, CharSequence message) {
        presenter.dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).create();
        presenter.dialog.show();
    }
}
