/*
 * Positive-button listener that confirms the EditorTimer found through the presenter's scope
 * snapshot.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final ErrorDialogPresenter presenter;

    public PositiveClickListener(ErrorDialogPresenter errorDialogPresenter) {
        super();
        this.presenter = errorDialogPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((EditorTimer) ServiceLocator.get(2, 25305, this.presenter.pluginContainer)).confirm();
    }
}
