/*
 * Negative-button listener that cancels the EditorTimer found through the presenter's scope
 * snapshot.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final ErrorDialogPresenter presenter;

    public NegativeClickListener(final ErrorDialogPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((EditorTimer) ServiceLocator.get(2, 25305, this.presenter.pluginContainer)).cancel();
    }
}
