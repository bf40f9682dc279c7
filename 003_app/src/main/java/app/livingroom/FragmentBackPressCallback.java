package app.livingroom;

import android.app.Activity;

/**
 * Hands a back press JavaScript did not take back to the fragment's activity.
 */
public final class FragmentBackPressCallback implements BackPressCallback {
    public final ReactNativeFragment fragment;

    public FragmentBackPressCallback(ReactNativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void invokeDefaultBackPress() {
        Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
