package com.facebook.pages.identity.fragments.identity;

import app.livingroom.FragmentFactory;
import app.livingroom.InjectorContext;
import app.livingroom.PageSurfaceTabFactory;
import app.livingroom.ServiceLocator;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphql.enums.GraphQLPagePresenceTabContentType;

/**
 * Makes one tab of a page standing on its own (target fragment 260). The intent names the tab's
 * action type by its name under arg_pages_fragment_tab_type and carries the page id under
 * com.facebook.katana.profile.id; its extras go to the tab factory as the bundle.
 */
public class PageStandaloneTabFragmentFactory implements FragmentFactory {
    private InjectorContext injector;

    @Override
    public final void initialize(Context context) {
        this.injector = ServiceLocator.get(context);
    }

    @Override
    public final Fragment createFragment(Intent intent) {
        GraphQLPageActionType actionType = (GraphQLPageActionType) EnumHelper.fromString(intent.getStringExtra("arg_pages_fragment_tab_type"), GraphQLPageActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        return new PageSurfaceTabFactory(this.injector).createSurfaceTabFragment(actionType, null, GraphQLPagePresenceTabContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, intent.getExtras(), false);
    }
}
