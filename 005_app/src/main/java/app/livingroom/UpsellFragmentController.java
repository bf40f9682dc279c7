/*
 * Keeps the activity, callback and shown fragment between start and release. start must come
 * before showFragment, which uses the activity. onResult forwards to the callback only while one
 * is set. release removes the fragment and clears all three references, so a later result is
 * dropped.
 */
package app.livingroom;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows the location upsell fragment in its activity and hands the answer to the activity's
 * callback.
 */
public final class UpsellFragmentController {
    public final ServiceLocator serviceLocator;
    public FragmentActivity activity;
    public UpsellFragmentCallback callback;
    public Fragment fragment;

    public UpsellFragmentController(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    public final void start(FragmentActivity activity, UpsellFragmentCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Adds the fragment under the container name; the names travel in its arguments. */
    public final void showFragment(Fragment fragment, String containerName, String mechanism) {
        Bundle args = new Bundle();
        args.putString("container_name", containerName);
        args.putString("mechanism", mechanism);
        // The arguments are set before the fragment is added, while it is not yet attached.
        fragment.setArguments(args);
        this.fragment = fragment;
        // The fragment is added with no container view, tagged with containerName;
        // commitAllowingStateLoss lets the commit go through even after the activity has saved its
        // state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, containerName).commitAllowingStateLoss();
    }

    public final void onResult(boolean accepted) {
        if (callback != null) {
            callback.onResult(accepted);
        }
    }

    public final void release() {
        // The removal is skipped when the fragment manager is destroyed, as no transaction can run
        // on it; the references below are cleared in every case.
        if (fragment != null && activity != null && !activity.getSupportFragmentManager().isDestroyed()) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        fragment = null;
        callback = null;
        activity = null;
    }
}
