/*
 * Shows a full-screen reviews feed whose title bar text is set on resume and cleared on pause, and
 * obtains its data provider when A22 runs.
 */
package com.facebook.reviews.ui;

import android.os.Bundle;

import app.livingroom.BaseReviewsFragment;
import app.livingroom.ErrorReporter7;
import app.livingroom.LoggerProvider2;
import app.livingroom.ServiceLocator;
import app.livingroom.StateView;
import app.livingroom.TitleBarController;

public final class PageReviewsFeedFullscreenFragment extends BaseReviewsFragment {
    public StateView contentView;
    public ErrorReporter7 dataProvider;

    @Override
    public final void onPause() {
        super.onPause();
        // getCapability can return null, so the title is cleared only when a title bar controller
        // is available.
        final TitleBarController titleBarController = (TitleBarController) this.getCapability(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.clearTitle();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final TitleBarController titleBarController = (TitleBarController) this.getCapability(TitleBarController.class);
        if (titleBarController != null) {
            // Same null guard as onPause, so resume and pause touch the title only through an
            // available controller.
            titleBarController.setTitle(this.getString(2131830374));
        }
    }

    @Override
    public final void A22(final Bundle bundle) {
        super.A22(bundle);
        // Runs after super.A22 and looks up the value through the ServiceLocator tied to this
        // fragment's context.
        this.dataProvider = LoggerProvider2.getLogger(ServiceLocator.get(this.getContext()));
    }
}
