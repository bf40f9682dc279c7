/*
 * Immutable pair of an error-dialog presenter and the Android context that dialogs should be shown
 * in.
 */
package app.livingroom;

import android.content.Context;

public final class AlertPresenterHolder {
    public final ErrorDialogPresenter presenter;
    public final Context context;

    public AlertPresenterHolder(final ErrorDialogPresenter presenter, final Context context) {
        super();
        this.presenter = presenter;
        this.context = context;
    }
}
