package app.livingroom;

import android.app.Activity;
import android.content.Intent;

/** When a screen that saved the boost comes back done, the boost's components are refreshed. */
public final class BoostedComponentSaveHandler implements ActivityResultListener {
    public final BoostedAccountPresenter presenter;
    public final BoostedComponentStateHolder stateHolder;

    public BoostedComponentSaveHandler(BoostedAccountPresenter presenter, BoostedComponentStateHolder stateHolder) {
        this.presenter = presenter;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            this.stateHolder.postEvent(new ComponentRefreshEvent());
        }
    }
}
