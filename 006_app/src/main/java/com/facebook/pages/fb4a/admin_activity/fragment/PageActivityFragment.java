package com.facebook.pages.fb4a.admin_activity.fragment;

import app.livingroom.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/** The activity tab of a page's admin view: the page's recent activity in a list. */
public final class PageActivityFragment extends BaseFragment {
    public ListView listView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.listView = new ListView(inflater.getContext());
        return this.listView;
    }
}
