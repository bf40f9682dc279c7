package app.livingroom;

import android.view.View;

/**
 * Set on a surface while the loading view shows: once the route draws its first view, the loading
 * view is taken away.
 */
public final class LoadingViewRemover {
    public final ReactNativeFragment fragment;

    public LoadingViewRemover(ReactNativeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onContentAppeared(ReactRouteView surfaceView) {
        surfaceView.eventListener = null;
        DebugFrameLayout rootView = this.fragment.rootView;
        if (rootView == null) {
            return;
        }
        for (int i = rootView.getChildCount() - 1; i >= 0; i--) {
            View child = rootView.getChildAt(i);
            if (child != surfaceView) {
                rootView.removeViewAt(i);
            }
        }
    }
}
