package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The title bar button of the confirmation page in setup flow: the account is linked, so the
 * setup flow moves on through the host's callback, as "not now" does.
 */
public final class ConfirmationActionListener extends ViewClickHandler {
    public final InstagramConnectionFragment fragment;

    public ConfirmationActionListener(final InstagramConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(final View view, final TitleBarButtonSpec spec) {
        final NotNowListener callback = this.fragment.mNotNowCallback;
        if (callback != null) {
            callback.onNotNowClicked();
        }
    }
}
