/*
 * Rebuilds a ReactNativeFragment's content when retry is clicked: the root view's children are
 * replaced by the fragment's surface view, sized to fill its parent, then the bridge-ready step
 * and the route start run again.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/**
 * The error screen's retry button: puts a fresh surface back and starts the route again.
 */
public final class ReactNativeRetryClickListener implements View.OnClickListener {
    public final ReactNativeFragment fragment;

    public ReactNativeRetryClickListener(ReactNativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DebugFrameLayout rootView = this.fragment.rootView;
        // With no root view there is nothing to rebuild, so the click does nothing.
        if (rootView == null) {
            return;
        }
        // Cleared before the views are swapped, so the fragment stops counting the error screen as
        // shown.
        this.fragment.errorShown = false;
        rootView.removeAllViews();
        rootView.addView(ReactNativeFragment.ensureSurfaceView(this.fragment), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Runs only after the surface view is attached, so the route starts into a view already on
        // screen.
        this.fragment.onBridgeReady();
        ReactNativeFragment.startRoute(this.fragment);
    }
}
