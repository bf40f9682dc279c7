package com.facebook.base.fragment;

import android.content.Intent;

import app.livingroom.BaseFragment;
import app.livingroom.NavigationListener;

/**
 * A screen of a multi-step flow. Host services (a title bar, a flow controller) are found through
 * queryInterface on the parent fragments and then the hosting activity.
 */
public abstract class AbstractNavigableFragment extends BaseFragment implements NavigableFragment {
    public NavigationListener navigationListener;

    /** The first parent fragment, else the hosting activity, that implements the type; null when none does. */
    public final Object queryInterface(Class<?> type) {
        return findInterface(type);
    }

    @Override
    public final void setNavigationListener(NavigationListener listener) {
        this.navigationListener = listener;
    }

    /** Asks the host to move the flow on; without a host listening, the screen stays. */
    public final void navigate(Intent intent) {
        if (this.navigationListener != null) {
            this.navigationListener.onNavigate(this, intent);
        }
    }

    /** Whether the screen took care of a back press; by default it leaves it to its host. */
    public boolean onBackPressed() {
        return false;
    }

    /** Runs each time the screen is shown. */
    public void A27() {
    }

    @Override
    public void A1j() {
        super.A1j();
        A27();
    }
}
