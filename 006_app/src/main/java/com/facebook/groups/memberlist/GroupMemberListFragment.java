/*
 * Builds, once the fragment is created, a user provider and four assisted-injection provider
 * factories from the service locator of its context, each factory with its own kind number. The
 * other fields hold the sections, the sectioned adapter, the change subscribers and the admin and
 * moderator id sets the rows read, and onFragmentCreate assigns none of them. refresh is the one
 * method here that rebinds the list, and it works through the adapter the base fragment returns.
 */
package com.facebook.groups.memberlist;

import android.os.Bundle;

import app.livingroom.AdminChangeSubscriber;
import app.livingroom.InviteChangeSubscriber;
import app.livingroom.MemberListBaseFragment;
import app.livingroom.MemberRemovedHandler;
import app.livingroom.MembersChangeSubscriber;
import app.livingroom.Provider;
import app.livingroom.SectionProvider;
import app.livingroom.SectionedMemberListAdapter;
import app.livingroom.ServiceLocator;
import app.livingroom.UserIdProviderFactory;
import com.facebook.inject.APAProviderShapeFactory;

import java.util.Set;

/**
 * A group's members in sections, with the ids of its admins and moderators so rows show their
 * role; member, admin and invite changes on the group bus update it in place.
 */
public final class GroupMemberListFragment extends MemberListBaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.groups.memberlist.GroupMemberListFragment";

    public APAProviderShapeFactory memberQueryProviderFactory;
    public APAProviderShapeFactory suggestQueryProviderFactory;
    public APAProviderShapeFactory viewBinderProviderFactory;
    public APAProviderShapeFactory sectionedAdapterProviderFactory;
    public SectionProvider sectionProvider;
    public SectionedMemberListAdapter sectionedAdapter;
    public MembersChangeSubscriber membersChangeSubscriber;
    public AdminChangeSubscriber adminChangeSubscriber;
    public MemberRemovedHandler memberRemovedHandler;
    public InviteChangeSubscriber inviteChangeSubscriber;
    public Set adminIds;
    public Set moderatorIds;
    public Provider userProvider;

    /** Rebinds the rows, so a changed role shows at once. */
    public static void refresh(GroupMemberListFragment fragment) {
        // Rebinds every row, not just the one whose role changed; the method is static, so the
        // caller passes the fragment in.
        fragment.getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        // The base fragment's creation runs first, before any provider here is built.
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.userProvider = UserIdProviderFactory.createUserProvider(serviceLocator);
        this.memberQueryProviderFactory = new APAProviderShapeFactory(serviceLocator, 880);
        // Kind 884 is the same number GroupSuggestAdminMemberListFragment gives its fetch query
        // factory.
        this.suggestQueryProviderFactory = new APAProviderShapeFactory(serviceLocator, 884);
        this.viewBinderProviderFactory = new APAProviderShapeFactory(serviceLocator, 881);
        this.sectionedAdapterProviderFactory = new APAProviderShapeFactory(serviceLocator, 883);
    }
}
