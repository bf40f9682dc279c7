/*
 * Posts an AdInterfacesActionEvent to the presenter's state holder only when the first argument
 * equals RESULT_OK; other values return without posting.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

public final class ResultCompleteListener implements ActivityResultListener {
    public final BasePresenter presenter;

    public ResultCompleteListener(BasePresenter component) {
        presenter = component;
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode != Activity.RESULT_OK) {
            return;
        }

        presenter.stateHolder.postEvent(new AdInterfacesActionEvent());
    }
}
