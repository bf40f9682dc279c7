/*
 * Builds the admin-actions controller and a query provider factory from the context's service
 * locator when the fragment is created. Once its view exists, it attaches the click listener that
 * turns a row tap into the suggestion.
 */
package com.facebook.groups.memberlist;

import android.os.Bundle;
import android.view.View;

import app.livingroom.GroupAdminActions;
import app.livingroom.MemberListBaseFragment;
import app.livingroom.ServiceLocator;
import app.livingroom.SuggestAdminItemClickListener;
import com.facebook.inject.APAProviderShapeFactory;

/**
 * Member list from which the viewer suggests a member as admin of the group: a tap on a row sends
 * the suggestion.
 */
public final class GroupSuggestAdminMemberListFragment extends MemberListBaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.groups.memberlist.GroupSuggestAdminMemberListFragment";

    public APAProviderShapeFactory fetchQueryProviderFactory;
    public GroupAdminActions controller;

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.controller = new GroupAdminActions(serviceLocator);
        // Kind 884, the number GroupMemberListFragment uses for its suggest query factory.
        this.fetchQueryProviderFactory = new APAProviderShapeFactory(serviceLocator, 884);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Attached only after super.onViewCreated has run; the listener is given this fragment
        // itself.
        this.listView.setOnItemClickListener(new SuggestAdminItemClickListener(this));
    }
}
