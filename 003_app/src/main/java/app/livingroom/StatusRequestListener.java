package app.livingroom;

import android.app.Activity;
import android.content.Intent;

/**
 * Takes back the result of the boost status screen: when the status was changed there, the flow's
 * screens are told to refresh.
 */
public final class StatusRequestListener implements ActivityResultListener {
    public final BoostPostPresenter presenter;

    public StatusRequestListener(final BoostPostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onActivityResult(final int resultCode, final Intent data) {
        // Only RESULT_OK means the status changed.
        if (resultCode == Activity.RESULT_OK) {
            this.presenter.stateHolder.notifyStatusChanged();
        }
    }
}
