/*
 * Shows the privacy settings editor for a group as a Litho view. onFragmentCreate gets its
 * services from the ServiceLocator and reads group_feed_id from A0H. It passes that id to the
 * sections builder and to a new PrivacyState, installs privacyCallback as the PrivacyController
 * listener, and asks FriendListDataController to load with that state. onCreateView builds its
 * view through lithoDelegate, which only onFragmentCreate assigns, so onFragmentCreate has to run
 * first. A18 sets the title and back button when a title bar component is present.
 */
package com.facebook.groups.editsettings.privacy.fragment;

import app.livingroom.ComponentContext2;
import app.livingroom.FriendListDataController;
import app.livingroom.GroupEditAnalytics;
import app.livingroom.GroupEditBaseFragment;
import app.livingroom.GroupSectionsProvider;
import app.livingroom.PrivacyCallback;
import app.livingroom.PrivacyComponent;
import app.livingroom.PrivacyComponentBuilder;
import app.livingroom.PrivacyController;
import app.livingroom.PrivacyState;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarController;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class GroupNewEditPrivacyFragment extends GroupEditBaseFragment {
    public FriendListDataController lithoDelegate;
    /**
     * Created with a reference to this fragment and installed as privacyController's listener in
     * onFragmentCreate.
     */
    private final PrivacyCallback privacyCallback = new PrivacyCallback(this);
    public PrivacyController privacyController;
    public GroupSectionsProvider sectionsProvider;

    @Override
    public final String getAnalyticsName() {
        return GroupEditAnalytics.ANALYTICS_NAME;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PrivacyComponent privacyComponent = new PrivacyComponent();
        // lithoDelegate is null until onFragmentCreate has run, so calling this earlier throws
        // NullPointerException.
        LithoView lithoViewBuildView = this.lithoDelegate.buildView(privacyComponent);
        lithoViewBuildView.setBackgroundResource(2131099846);
        return lithoViewBuildView;
    }

    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBarController = (TitleBarController) getComponent(TitleBarController.class);
        // If the host supplies no TitleBarController, the title bar is left as it is.
        if (titleBarController != null) {
            titleBarController.setTitle(2131823800);
            titleBarController.setHasBackButton(true);
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        Context context = getContext();
        // The three services are assigned before super.onFragmentCreate runs, so they are already
        // set during that call.
        ServiceLocator serviceLocatorGet = ServiceLocator.get(context);
        this.sectionsProvider = new GroupSectionsProvider(serviceLocatorGet);
        this.lithoDelegate = FriendListDataController.get(serviceLocatorGet);
        this.privacyController = PrivacyController.get(serviceLocatorGet);
        super.onFragmentCreate(bundle);
        // The same id goes both to the sections builder and into the PrivacyState. If the argument
        // is missing, null is passed to both.
        String string = this.A0H.getString("group_feed_id");
        this.sectionsProvider.createBuilder(this).setGroupFeedId(string);
        this.privacyController.listener = this.privacyCallback;
        FriendListDataController friendListDataController = this.lithoDelegate;
        ComponentContext2 componentContext2 = new ComponentContext2(context);
        PrivacyComponentBuilder privacyComponentBuilder = new PrivacyComponentBuilder();
        PrivacyState privacyState = new PrivacyState();
        // init receives the new state, and the builder's state is then pointed at the same object.
        // The required-prop bits are cleared before the one prop is recorded.
        privacyComponentBuilder.init(componentContext2, privacyState);
        privacyComponentBuilder.state = privacyState;
        privacyComponentBuilder.requiredProps.clear();
        privacyComponentBuilder.state.groupFeedId = string;
        // The group feed id is the single required prop
        privacyComponentBuilder.requiredProps.set(0);
        // Checks that all 1 required prop is marked set. It passes only because bit 0 was set just
        // above, so removing that line makes this check fail.
        com.facebook.litho.Component.Builder.checkArgs(1, privacyComponentBuilder.requiredProps, privacyComponentBuilder.requiredPropNames);
        // Starts the load with the built state and a logging configuration tagged with this
        // fragment's name.
        friendListDataController.load(this, privacyComponentBuilder.state, LoggingConfiguration.A00("GroupNewEditPrivacyFragment").A00());
    }
}
