/*
 * Because every callback has an empty default, an implementation overrides only the events it
 * handles. Adding a new default callback does not break existing listeners. Most callbacks are
 * passed the fragment they report on, so one listener can hear several fragments.
 */
package app.livingroom;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Hears the lifecycle of the BaseFragment it is added to with addFragmentListener. A listener
 * overrides the callbacks it acts on; the others do nothing.
 */
public interface FragmentLifecycleListener {
    default void onFragmentConfigurationChanged(Fragment fragment, Configuration configuration) {
    }

    /**
     * data may be null, as with the platform's activity result callback.
     */
    default void onFragmentActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
    }

    /**
     * Takes the same saved-state bundle as onFragmentCreated, which is null on a first creation.
     */
    default void onFragmentPreCreated(Fragment fragment, Bundle savedInstanceState) {
    }

    default void onFragmentVisibilityChanged(Fragment fragment, boolean visible) {
    }

    /**
     * Unlike onFragmentSaveInstanceState, this gets only the bundle and not the fragment.
     */
    default void onSaveInstanceState(Bundle outState) {
    }

    /**
     * primary is the fragment now primary for navigation and may differ from fragment.
     */
    default void onPrimaryNavigationChanged(Fragment fragment, Fragment primary) {
    }

    default void onFragmentCreated(Fragment fragment, Bundle savedInstanceState) {
    }

    default void onFragmentSaveInstanceState(Fragment fragment, Bundle outState) {
    }

    default void onFragmentDestroyed(Fragment fragment) {
    }

    default void onFragmentHiddenChanged(Fragment fragment, boolean hidden) {
    }

    default void onFragmentPaused(Fragment fragment) {
    }

    default void onFragmentResumed(Fragment fragment) {
    }

    default void onFragmentStarted(Fragment fragment) {
    }

    default void onFragmentStopped(Fragment fragment) {
    }

    /**
     * Gets the back press as an event object rather than the fragment.
     */
    default void onBackPressed(BackPressEvent backPressEvent) {
    }

    default void onFragmentViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
    }

    default void onFragmentViewDestroyed(Fragment fragment) {
    }
}
