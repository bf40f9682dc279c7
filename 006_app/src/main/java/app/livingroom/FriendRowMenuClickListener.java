/*
 * Click handler that only calls FriendRowController.showViewAsNotice with the presenter's context;
 * bindActions puts it on the action button in timeline view-as mode.
 */
package app.livingroom;

import android.view.View;

public final class FriendRowMenuClickListener implements View.OnClickListener {
    public final FriendRowPresenter presenter;

    public FriendRowMenuClickListener(FriendRowPresenter friendRowPresenter) {
        this.presenter = friendRowPresenter;
    }

    @Override
    public final void onClick(View actionButton) {
        FriendRowController.showViewAsNotice(this.presenter.context);
    }
}
