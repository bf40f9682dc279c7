package app.livingroom;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Hears the lifecycle of the BaseFragment it is added to with addFragmentListener.
 */
public interface FragmentLifecycleListener {
    void onFragmentConfigurationChanged(Fragment fragment, Configuration configuration);

    void onFragmentActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data);

    void onFragmentPreCreated(Fragment fragment, Bundle savedInstanceState);

    void onFragmentVisibilityChanged(Fragment fragment, boolean visible);

    void onSaveInstanceState(Bundle outState);

    void onPrimaryNavigationChanged(Fragment fragment, Fragment primary);

    void onFragmentCreated(Fragment fragment, Bundle savedInstanceState);

    void onFragmentSaveInstanceState(Fragment fragment, Bundle outState);

    void onFragmentDestroyed(Fragment fragment);

    void onFragmentHiddenChanged(Fragment fragment, boolean hidden);

    void onFragmentPaused(Fragment fragment);

    void onFragmentResumed(Fragment fragment);

    void onFragmentStarted(Fragment fragment);

    void onFragmentStopped(Fragment fragment);

    void onBackPressed(BackPressEvent backPressEvent);

    void onFragmentViewCreated(Fragment fragment, View view, Bundle savedInstanceState);

    void onFragmentViewDestroyed(Fragment fragment);
}
