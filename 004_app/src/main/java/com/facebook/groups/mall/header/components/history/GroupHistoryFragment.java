/*
 * Shows a group's history. onFragmentCreate builds a ScopeSnapshot over the service locator and
 * resolves a FeedFetcher through it to register the group id from the arguments. It then loads
 * sections for a GroupHistoryProps carrying that id and sets the title bar. onCreateView resolves
 * FriendListDataController again through the same snapshot and asks it for the view, so the
 * injector must already be set by onFragmentCreate.
 */
package com.facebook.groups.mall.header.components.history;

import app.livingroom.ComponentPropsBase;
import app.livingroom.ComponentFragment;
import app.livingroom.FeedFetcher;
import app.livingroom.FriendListDataController;
import app.livingroom.GroupHistoryProps;
import app.livingroom.GroupHistoryPropsBuilder;
import app.livingroom.GroupHistoryViewListener;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SurfaceContext;
import app.livingroom.TitleBarController;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class GroupHistoryFragment extends ComponentFragment {
    /**
     * Service scope used for every lookup in this fragment; services are resolved through it on
     * each use rather than stored.
     */
    public ScopeSnapshot injector;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resolves the controller with the same arguments as the loadSections call in
        // onFragmentCreate.
        return ((FriendListDataController) ServiceLocator.getService(1, 8959, this.injector)).createView(new GroupHistoryViewListener());
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(2, serviceLocator);
        String string = this.A0H.getString("group_feed_id");
        ((FeedFetcher) ServiceLocator.getService(0, 16923, this.injector)).forFragment(this).setGroup(string);
        Context context = getContext();
        GroupHistoryPropsBuilder propsBuilder = GroupHistoryProps.create(new SurfaceContext(context));
        propsBuilder.props.groupId = string;
        // Bit 0 marks groupId as supplied, which the check below requires.
        propsBuilder.required.set(0);
        // Verifies that the one required prop (the group id) has been set
        ComponentPropsBase.checkRequiredProps2(1, propsBuilder.required, propsBuilder.requiredNames);
        GroupHistoryProps groupHistoryProps = propsBuilder.props;
        LoggingConfiguration loggingConfiguration = LoggingConfiguration.A00("GroupHistoryFragment").A00();
        ((FriendListDataController) ServiceLocator.getService(1, 8959, this.injector)).loadSections(this, groupHistoryProps, loggingConfiguration);
        // The title is set once during creation rather than on each A18 call as in the rules
        // screens.
        TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setShowTitleBar(true);
            titleBarController.setTitle(2131826154);
        }
    }

    @Override
    public final String getAnalyticsName() {
        return "group_history";
    }
}
