/*
 * On click, posts a NavigationResult carrying the stored intent to the presenter's state holder;
 * no activity is started from this listener directly.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

public final class IntentLaunchClickListener implements View.OnClickListener {
    public final BasePresenter presenter;
    public final Intent intent;

    public IntentLaunchClickListener(BasePresenter p, Intent intent) {
        this.presenter = p;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        presenter.stateHolder.postEvent(new NavigationResult(intent));
    }
}
