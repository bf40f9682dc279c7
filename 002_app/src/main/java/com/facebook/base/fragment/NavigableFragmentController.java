package com.facebook.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.livingroom.BackStackTracker;
import app.livingroom.BaseFragment;
import app.livingroom.NavigationListener;
import app.livingroom.R;

/**
 * Hosts the screens of a flow as child fragments, one at a time. A screen is opened by an intent
 * naming its fragment class: CLEAR_BACK_STACK drops the screens shown before it, PUSH_BACK_STACK
 * puts the screen it replaces on the back stack so that back returns to it.
 */
public abstract class NavigableFragmentController extends BaseFragment {
    public static final String FRAGMENT_CLASS = "fragment_class";
    public static final String CLEAR_BACK_STACK = "com.facebook.fragment.CLEAR_BACK_STACK";
    public static final String PUSH_BACK_STACK = "com.facebook.fragment.PUSH_BACK_STACK";

    public final BackStackTracker backStack = new BackStackTracker();
    /** Hears the shown screens ask to move on. */
    public NavigationListener navigationListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        FrameLayout screens = new FrameLayout(inflater.getContext());
        screens.setId(R.id.navigable_fragment_container);
        root.addView(screens, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof NavigableFragment) {
            ((NavigableFragment) childFragment).setNavigationListener(this.navigationListener);
        }
    }

    /** Whether the controller took care of a back press; by default it leaves it to its host. */
    public boolean onBackPressed() {
        return false;
    }

    /** Opens the flow's first screen. */
    public void setHeaderState(Intent intent) {
        navigateTo(intent);
    }

    public void navigateTo(Intent intent) {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (intent.getBooleanExtra(CLEAR_BACK_STACK, false)) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            this.backStack.entries.clear();
        }
        Fragment screen = Fragment.instantiate(getContext(), intent.getStringExtra(FRAGMENT_CLASS), intent.getExtras());
        boolean push = intent.getBooleanExtra(PUSH_BACK_STACK, false);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.navigable_fragment_container, screen);
        if (push) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        this.backStack.entries.add(new NavigableFragmentControllerBackStackHandler.ShadowBackstackEntry(push));
    }

    /** Returns to the screen that the last screen put on the back stack replaced. */
    public void handleBack() {
        if (this.backStack.canGoBack()) {
            getChildFragmentManager().popBackStackImmediate();
            this.backStack.pop();
        }
    }
}
