/*
 * Shows a group's about screen by giving a data controller the group id from the fragment
 * arguments and letting it build the view. The controller is created and bound in
 * onFragmentCreate, and onCreateView asks that same controller for the view, so it relies on
 * onFragmentCreate having run first. Each response the controller delivers becomes a component in
 * buildSection, and A18 sets up the title bar.
 */
package com.facebook.groups.mall.about;

import app.livingroom.BadgeSelectorResponse;
import app.livingroom.ComponentFactory4;
import app.livingroom.ComponentFragment;
import app.livingroom.ErrorComponent;
import app.livingroom.FetchProps;
import app.livingroom.FriendListDataController;
import app.livingroom.R;
import app.livingroom.ServiceLocator;
import app.livingroom.SpinnerComponent;
import app.livingroom.TitleBarController;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * The about screen of the group in "group_feed_id": it fetches the group's about data through its
 * props and shows a spinner while they load, or the error state.
 */
public final class GroupsAboutFragment extends ComponentFragment implements ComponentFactory4 {
    public FriendListDataController dataController;

    @Override
    public final String getAnalyticsName() {
        return "groups_about";
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // This field must be set here, since onCreateView reads it to build the view.
        this.dataController = FriendListDataController.create(ServiceLocator.get(getContext()));
        FetchProps props = new FetchProps();
        // The group id comes from the "group_feed_id" entry and is the only prop set before
        // binding.
        props.groupId = this.A0H.getString("group_feed_id");
        this.dataController.bind(this, props, LoggingConfiguration.A00("GroupsAboutFragment").A00());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.dataController.createView(this);
    }

    @Override
    public final void A18() {
        super.A18();
        // The title bar is set only when a host provides one; without it the screen shows no back
        // button or title.
        TitleBarController titleBar = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBar != null) {
            titleBar.setHasBackButton(true);
            titleBar.setTitle(R.string.groups_about_title);
        }
    }

    @Override
    public final Component buildSection(ComponentContext c, Object response) {
        // The error is checked first, so a response with both an error and a result shows the
        // error state. Only a response with neither shows the spinner, and one with a result and
        // no error gives an empty column.
        BadgeSelectorResponse result = (BadgeSelectorResponse) response;
        if (result.error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        if (result.result == null) {
            return SpinnerComponent.create(c).build();
        }
        return Column.create(c).build();
    }

    @Override
    public final Component buildSectionDefault(ComponentContext c) {
        // The default view goes through buildSection, so what it shows depends on the error and
        // result the empty response holds.
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
