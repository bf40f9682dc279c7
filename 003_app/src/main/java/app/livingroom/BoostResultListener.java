/*
 * Posts an AdInterfacesActionEvent to the presenter's state holder only when the first argument
 * equals RESULT_OK; any other value returns without posting.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

public final class BoostResultListener implements ActivityResultListener {
    public final BasePresenter presenter;

    public BoostResultListener(BasePresenter p) {
        presenter = p;
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode != Activity.RESULT_OK) {
            return;
        }

        presenter.stateHolder.postEvent(new AdInterfacesActionEvent());
    }
}
