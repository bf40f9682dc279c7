/*
 * Hosts the screen for editing the order of pinned groups. onCreate builds a ScopeSnapshot and
 * assembles PinOrderParams with the sort order pinned_group_order through a props builder that
 * checks its required prop. It then initializes the FriendListDataController taken from the
 * locator with those params and a logging configuration. onCreateView asks a controller looked up
 * the same way for the view. The scope set in onCreate is what onCreateView uses for that lookup,
 * so onCreate must run first.
 */
package com.facebook.groups.targetedtab.ui.component.editpinorder;

import app.livingroom.BaseFragment;
import app.livingroom.ComponentContext2;
import app.livingroom.EditGroupListHandler;
import app.livingroom.EditListEventListener;
import app.livingroom.EditListEventListenerImpl;
import app.livingroom.FriendListDataController;
import app.livingroom.ItemsCallback;
import app.livingroom.PinOrderParams;
import app.livingroom.PinOrderPropsBuilder;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SectionsHelper;
import app.livingroom.ServiceLocator;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class GroupsTabEditGroupListFragment extends BaseFragment {
  public EditListEventListener eventListener = new EditListEventListenerImpl(this);
  public List items = new ArrayList();
  public ScopeSnapshot scope;
  public final EditGroupListHandler handler = new EditGroupListHandler(this);

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    ServiceLocator locator = ServiceLocator.get(getContext());

    this.scope = new ScopeSnapshot(5, locator);

    LoggingConfiguration configuration = LoggingConfiguration.newBuilder("GroupsTabEditGroupListFragment").build();

    Context context = getContext();
    ComponentContext2 componentContext = new ComponentContext2(context);
    PinOrderPropsBuilder builder = new PinOrderPropsBuilder();
    PinOrderParams params = new PinOrderParams(componentContext.androidContext);
    builder.init(componentContext, params);
    // builder.params is set to this same params object, so the sort order written below lands on
    // the object read back as props.
    builder.params = params;

    builder.required.clear();
    // The required bits are cleared, and bit 0 is set once the sort order is filled in. This marks
    // the one required prop as given before the check with count 1 below.
    builder.params.sortOrder = "pinned_group_order";
    builder.required.set(0);

    SectionsHelper.checkRequiredProps(1, builder.required, builder.requiredPropNames);

    PinOrderParams props = builder.params;

    ((FriendListDataController) ServiceLocator.getInstance(0, 8959, this.scope)).initialize(this, props, configuration);
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // Uses the same locator key and scope as onCreate; scope is still null if onCreate has not
    // run.
    FriendListDataController listDataController = (FriendListDataController) ServiceLocator.getInstance(0, 8959, this.scope);

    return listDataController.createView(new ItemsCallback(this));
  }
}
