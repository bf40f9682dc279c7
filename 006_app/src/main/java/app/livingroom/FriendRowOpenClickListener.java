/*
 * Click handler that only calls FriendRowController.showViewAsNotice with the presenter's context;
 * bindActions puts it on the overflow button in timeline view-as mode.
 */
package app.livingroom;

import android.view.View;

public final class FriendRowOpenClickListener implements View.OnClickListener {
    public final FriendRowPresenter presenter;

    public FriendRowOpenClickListener(FriendRowPresenter friendRowPresenter) {
        this.presenter = friendRowPresenter;
    }

    @Override
    public final void onClick(View actionButton) {
        FriendRowController.showViewAsNotice(this.presenter.context);
    }
}
