/*
 * Shows a badge selector for a group and loads its data through a DataFetchHelper.
 * onFragmentCreate creates the helper and a FeedFetcher from the service locator. When the
 * arguments hold a group_feed_id, it binds that id to the fetcher and starts a fetch with props
 * that carry the id and the currently selected badges. The selected badges come from a lazily
 * initialized state. onCreateView then asks the same helper for a view drawn by a
 * BadgeSelectorRenderer over this fragment.
 */
package com.facebook.groups.badges.selector;

import app.livingroom.BadgeSelectionMapper;
import app.livingroom.BadgeSelectorRenderer;
import app.livingroom.BadgesInitializer;
import app.livingroom.ClassLogger;
import app.livingroom.AnalyticsNamed;
import app.livingroom.LithoBaseFragment;
import app.livingroom.DataFetchHelper;
import app.livingroom.GroupsBadgeSelectorProps;
import app.livingroom.GroupsBadgeSelectorPropsBuilder;
import app.livingroom.FeedFetcher;
import app.livingroom.LazyValue;
import app.livingroom.LazyValueImpl;
import app.livingroom.Preconditions3;
import app.livingroom.ComponentContext2;
import app.livingroom.LayoutBuilder2;
import app.livingroom.ServiceComponent;
import app.livingroom.ServiceLocator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

import java.util.Set;

public final class GroupBadgeSelectorFragment extends LithoBaseFragment implements ServiceComponent, AnalyticsNamed {
  public FeedFetcher groupsThemeControllerProvider;
  
  public DataFetchHelper dataFetchHelper;
  
  /**
   * Built lazily by BadgesInitializer on the first getValue; its value is cast to a Set when it is
   * passed to the fetch.
   */
  public final LazyValue selectedBadgesState;
  
  public GroupBadgeSelectorFragment() {
    BadgesInitializer initializer = BadgesInitializer.INSTANCE;
    Preconditions3.checkParameterIsNotNull(initializer, "initializer");
    this.selectedBadgesState = new LazyValueImpl(initializer, null);
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Preconditions3.checkParameterIsNotNull(inflater, "inflater");
    DataFetchHelper dataFetchHelper = this.dataFetchHelper;
    // The helper exists only after onFragmentCreate has run; otherwise throwUninitialized reports
    // the field by name.
    if (dataFetchHelper == null)
      Preconditions3.throwUninitialized("dataFetchHelper"); 
    return dataFetchHelper.createView(new BadgeSelectorRenderer(this));
  }
  
  @Override
  public final String getAnalyticsModuleName() {
    return "group_about";
  }
  
  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    this.dataFetchHelper = new DataFetchHelper(serviceLocator);
    this.groupsThemeControllerProvider = new FeedFetcher(serviceLocator);
    // The id stays null when there are no arguments or no group_feed_id key. In that case no fetch
    // starts, though onCreateView still builds a view from the helper.
    String str = null;
    Bundle bundle = this.A0H;
    if (bundle != null)
      str = bundle.getString("group_feed_id"); 
    if (str != null) {
      FeedFetcher groupsThemeControllerProvider = this.groupsThemeControllerProvider;
      if (groupsThemeControllerProvider == null)
        Preconditions3.throwUninitialized("groupsThemeControllerProvider"); 
      groupsThemeControllerProvider.forFragment(this).setGroup(str);
      DataFetchHelper dataFetchHelper = this.dataFetchHelper;
      if (dataFetchHelper == null)
        Preconditions3.throwUninitialized("dataFetchHelper"); 
      Context context = getContext();
      ComponentContext2 queryContext = new ComponentContext2(context);
      GroupsBadgeSelectorPropsBuilder groupsBadgeSelectorPropsBuilder = new GroupsBadgeSelectorPropsBuilder();
      GroupsBadgeSelectorProps groupsBadgeSelectorProps = new GroupsBadgeSelectorProps();
      groupsBadgeSelectorPropsBuilder.init(queryContext, groupsBadgeSelectorProps);
      groupsBadgeSelectorPropsBuilder.props = groupsBadgeSelectorProps;
      // Clearing the required-prop bits means only the props set after this point count as
      // present.
      groupsBadgeSelectorPropsBuilder.requiredProps.clear();
      groupsBadgeSelectorPropsBuilder.props.groupFeedId = str;
      // Marks the single required prop (group feed id) as set before validation
      groupsBadgeSelectorPropsBuilder.requiredProps.set(0);
      // Checks that the one required prop, bit 0, has been set; the names used come from
      // requiredPropNames.
      LayoutBuilder2.checkRequiredProps(1, groupsBadgeSelectorPropsBuilder.requiredProps, groupsBadgeSelectorPropsBuilder.requiredPropNames);
      // The fetch receives the props, the current badge set mapped by BadgeSelectionMapper, and a
      // logging configuration named group_about, the same name that getAnalyticsModuleName
      // returns.
      dataFetchHelper.fetch(this, groupsBadgeSelectorPropsBuilder.props, BadgeSelectionMapper.toSelection((Set)this.selectedBadgesState.getValue()), LoggingConfiguration.A00("group_about").A00());
    } 
  }
  
  static  {
    // The logger is created only for its side effects; its reference is not kept.
    new ClassLogger(GroupBadgeSelectorFragment.class);
  }
}
