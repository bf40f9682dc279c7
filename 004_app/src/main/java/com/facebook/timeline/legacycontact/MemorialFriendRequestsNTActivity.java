/*
 * Renders a section for the profile whose id arrives in the "id" intent extra. onActivityCreate
 * builds a config holding that id, marks and checks its one required prop, binds the config to a
 * shared data controller and sets the controller's rendered section as the content view. The
 * static buildFriendRequestsSection turns a query response into either a
 * MemorialFriendRequestsComponent or an error component.
 */
package com.facebook.timeline.legacycontact;

import app.livingroom.BadgeSelectorResponse;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import app.livingroom.ComponentContext2;
import X.ErrorComponents;
import app.livingroom.FriendListDataController;
import X.FriendRequestsBuilder;
import X.FriendRequestsConfig;
import X.FriendRequestsSection;
import app.livingroom.GraphQLResultWrapper;
import app.livingroom.MemorialFriendRequestsComponent;
import app.livingroom.PropsBase;
import app.livingroom.ServiceLocator;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public class MemorialFriendRequestsNTActivity extends FbFragmentActivity implements CallerContextable {

    public FriendListDataController controller;

    /**
     * Attached to the error component when the response yields no data.
     */
    private static final CallerContext callerContext = CallerContext.A0A("MemorialFriendRequestsNTActivity");

    public static Component buildFriendRequestsSection(final ComponentContext c,
            BadgeSelectorResponse response) {

        BadgeSelectorResponse response1 = response;
        // data stays null unless the response has a result, the wrapped value is non-null and the
        // nested model field is present; a null at any of these steps leads to the error
        // component.
        GSTModelShape1S0000000 data = null;
        GraphQLResult result = (GraphQLResult) response1.result;
        if (result != null) {
            Object obj = ((GraphQLResultWrapper) (Object) result).value;
            if (obj != null) {
                data = ((GSTModelShape1S0000000) obj).getModelField(
                        604423606, GSTModelShape1S0000000.class, 369377121);
            }
        }
        if (data != null) {
            MemorialFriendRequestsComponent component
                    = new MemorialFriendRequestsComponent();
            // The new component takes the parent's global key as its key only when the context has
            // a parent component.
            Component parentComponent = c.parentComponent;
            if (null != parentComponent) {
                ((Component) component).key = parentComponent.globalKey;
            }
            component.requestsData = data;
            // The same string resource serves as the title on success and as the error message on
            // failure.
            component.title = c.getAndroidContext().getString(
                    2131827218);
            return component;
        } else {
            return ErrorComponents
                    .create(c, c.getAndroidContext().getString(2131827218))
                    .withCallerContext(callerContext);
        }
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        controller = FriendListDataController.getInstance(ServiceLocator.get(this));
        ComponentContext2 ctx = new ComponentContext2(this);
        FriendRequestsBuilder builder = new FriendRequestsBuilder();
        FriendRequestsConfig config = new FriendRequestsConfig();
        builder.setProps(ctx, config);
        builder.config = config;
        // Clearing and then setting bit 0 marks profileId as supplied, and checkRequiredProps is
        // then called with a count of 1 against that bit set.
        builder.requiredProps.clear();
        // The intent must carry extras; a bundle without "id" gives a null profile id, which is
        // still marked as supplied below.
        String id = getIntent().getExtras().getString("id");
        builder.config.profileId = id;
        builder.requiredProps.set(0);
        PropsBase.checkRequiredProps(1, builder.requiredProps, builder.requiredPropNames);
        // Binding comes before render, so the section is rendered by a controller that already
        // holds the config.
        controller.bindData(this, config, null);
        new ComponentContext(this);
        setContentView(controller.render(new FriendRequestsSection()));
    }

}
