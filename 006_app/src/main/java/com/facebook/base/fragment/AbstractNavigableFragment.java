package com.facebook.base.fragment;

import app.livingroom.BaseFragment;

/**
 * A screen of a multi-step flow. Host services (a title bar, a flow controller) are found through
 * queryInterface on the parent fragments and then the hosting activity.
 */
public abstract class AbstractNavigableFragment extends BaseFragment {

    /** The first parent fragment, else the hosting activity, that implements the type; null when none does. */
    public final Object queryInterface(Class<?> type) {
        return findInterface(type);
    }
}
