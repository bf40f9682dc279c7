package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * The outcome of a follow change chosen in the follow menu: a failed change shows the menu's
 * earlier choice again.
 */
public final class SubscribeResultCallback implements FutureCallback {
    public final FollowSelectionCallback request;

    public SubscribeResultCallback(FollowSelectionCallback request) {
        this.request = request;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable t) {
        FollowSelectionMenu menu = this.request.menu;
        if (menu.selectedRow != null) {
            menu.selectedRow.bind();
        }
    }
}
