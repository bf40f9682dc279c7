/*
 * Shows one search filter's menu as a Litho component in a dialog pinned to the bottom of the
 * screen. The public fields filterNode, filterStates, menuState, selectedIndex and mutableContext
 * must be set before onCreate, which builds a FilterMenuController from them and registers the
 * fragment as one of its listeners. onCreateView then wires that controller, the click, done and
 * clear listeners and an event handler into the component and wraps it in a LithoView. The static
 * helpers resolve the menu title, find a location-type filter value and select the persistent
 * states that belong to the filter.
 */
package com.facebook.search.results.filters.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.livingroom.AccessibilityAnnouncer;
import app.livingroom.ActivityHolder3;
import app.livingroom.EventConfig;
import app.livingroom.EventConfigBuilder;
import app.livingroom.FilterMenuClearListener;
import app.livingroom.FilterMenuComponent;
import app.livingroom.FilterMenuController;
import app.livingroom.FilterMenuDoneListener;
import app.livingroom.FilterMenuEventHandler;
import app.livingroom.FilterMenuItemClickListener;
import app.livingroom.FilterStateStore;
import app.livingroom.GraphQLModel;
import app.livingroom.ImpressionMapper;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.ProviderHelper;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StoryShapeModel;
import app.livingroom.VisibilityMapper;
import app.livingroom.VisibilityStates;

import com.facebook.graphql.enums.GraphQLGraphSearchQueryInstantFilterValueType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.TreeModelShape;
import com.facebook.litho.LithoView;
import com.facebook.search.results.filters.state.FilterPersistentState;
import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public class SearchResultsSingleFilterMenuFragment extends ListenerDialogFragment {
  public SearchResultsMutableContext mutableContext;
  public ProviderHelper menuState;
  public int selectedIndex;
  public TreeModelShape filterNode;
  public ImmutableList filterStates;
  public FilterMenuController controller;
  public LithoView lithoView;
  public ScopeSnapshot injector;

  @Override
  public final void onStart() {
    super.onStart();
    this.menuState = null;
    this.controller = null;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Context context = getContext();
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    // This scope is kept in a field because onCreateView fetches its activity holder and context
    // from it again.
    this.injector = new ScopeSnapshot(4, serviceLocator);
    this.controller =
        new FilterMenuController(
            this.filterNode,
            this.filterStates,
            this.menuState,
            this.selectedIndex,
            this.mutableContext,
            (FilterStateStore) ServiceLocator.getInstance(3, 17906, this.injector),
            (Context) ServiceLocator.getInstance(0, 41360, this.injector));
    // The listener list is created on first use so that registering works on a new controller.
    if (this.controller.listeners == null) {
      this.controller.listeners = new ArrayList<>();
    }
    this.controller.listeners.add(this);
  }

  @Override
  public final void onResume() {
    super.onResume();
    Window window = super.dialog.getWindow();
    // Gravity 80 is Gravity.BOTTOM, and -1 by -2 sets MATCH_PARENT width with WRAP_CONTENT height,
    // giving a full-width sheet at the bottom of the screen.
    window.setGravity(80);
    window.setLayout(-1, -2);
  }

  /**
   * Returns the node's own title, and falls back to a string resource when the node, its title
   * model or the title string is null.
   */
  public static String resolveTitle(
      SearchResultsSingleFilterMenuFragment searchResultsFilterMenuFragment,
      TreeModelShape filterNode) {
    GSTModelShape1S0000000 titleModel;
    String title;
    if (filterNode != null
        && (titleModel = filterNode.getModel(314)) != null
        && (title = titleModel.getString(202)) != null) {
      return title;
    }
    return searchResultsFilterMenuFragment.getString(2131830659);
  }

  /**
   * Returns the first value shape whose type is LOCATION, provided the node's string 508 is also
   * non-null; a null node or no match gives null.
   */
  public static GSTModelShape1S0000000 findLocationFilter(TreeModelShape filterNode) {
    if (filterNode != null) {
      Iterator it =
          filterNode.getModel(429).getModelList(172).iterator();
      while (it.hasNext()) {
        GSTModelShape1S0000000 shape = ((StoryShapeModel)it.next()).getShape();
        if (shape != null
            && ((GraphQLModel) shape)
                    .getEnumValue(
                        2043344200,
                        GraphQLGraphSearchQueryInstantFilterValueType
                            .UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                == GraphQLGraphSearchQueryInstantFilterValueType.LOCATION
            && filterNode.getString(508) != null) {
          return shape;
        }
      }
    }
    return null;
  }

  /**
   * Always returns a list, which is empty when the node is null or the states are null or empty;
   * matching states keep their order and duplicates are kept.
   */
  public static ImmutableList filterStatesForNode(
      TreeModelShape filterNode, ImmutableList filterStates) {
    ImmutableList.Builder granularQueryMutation = ImmutableList.builder();
    if (filterNode != null && filterStates != null && !filterStates.isEmpty()) {
      Iterator it = filterStates.iterator();
      while (it.hasNext()) {
        FilterPersistentState g2FilterState = (FilterPersistentState) it.next();
        // The name is read again on each pass; a null name matches nothing, so the result is
        // empty.
        String filterName = filterNode.getString(310);
        if (filterName != null
            && filterName.equals(g2FilterState.filterName)) {
          granularQueryMutation.add((Object) g2FilterState);
        }
      }
    }
    return granularQueryMutation.build();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before the view is added,
    // hence at the start of this method.
    super.dialog.getWindow().requestFeature(1);
    ((ActivityHolder3) ServiceLocator.getInstance(2, 9938, this.injector)).activity =
        findActivity();
    Context context = (Context) ServiceLocator.getInstance(0, 41360, this.injector);
    ComponentContext componentContext = new ComponentContext(context);
    FilterMenuComponent filterMenuComponent = new FilterMenuComponent();
    Component scope = componentContext.componentScope;
    // The component takes its owner key from the context's scope, but only when one exists.
    if (scope != null) {
      ((Component) filterMenuComponent).ownerGlobalKey = scope.globalKey;
    }
    filterMenuComponent.filterNode = this.filterNode;
    filterMenuComponent.isExpanded = false;
    // The component is told about a location filter only when findLocationFilter finds a value.
    filterMenuComponent.hasLocationFilter = findLocationFilter(this.filterNode) != null;
    filterMenuComponent.filterStates = this.filterStates;
    filterMenuComponent.onItemClick = new FilterMenuItemClickListener(this);
    filterMenuComponent.onDone =
        new FilterMenuDoneListener(this, this.filterNode);
    filterMenuComponent.onClear = new FilterMenuClearListener(
        this,
        this.filterNode);
    filterMenuComponent.controller = this.controller;
    // This is the holder that received the current activity at the start of this method, so the
    // event config below sees that activity.
    ActivityHolder3 activityHolder = (ActivityHolder3) ServiceLocator.getInstance(
        2,
        9938,
        this.injector);
    Activity activity = activityHolder.activity;
    EventConfigBuilder builder2 = new EventConfigBuilder();
    builder2.setStyle(0);
    builder2.activity = activity;
    Integer num = VisibilityStates.VISIBILITY_TYPE;
    // The visibility and impression types are mapped only when their constants are non-null;
    // otherwise the builder keeps its defaults.
    if (num != null) {
      ((EventConfig) (Object) builder2).visibilityType =
          VisibilityMapper.fromValue(num);
    }
    Integer num2 = VisibilityStates.IMPRESSION_TYPE;
    if (num2 != null) {
      ((EventConfig) (Object) builder2).impressionType =
          ImpressionMapper.fromValue(num2);
    }
    builder2.setShowHeader(false);
    builder2.setShowFooter(false);
    filterMenuComponent.eventHandler = new FilterMenuEventHandler(
        activityHolder,
        builder2);
    LithoView drawingTime = LithoView.create(componentContext, filterMenuComponent);
    this.lithoView = drawingTime;
    // The view is announced for accessibility after a 500 ms delay.
    AccessibilityAnnouncer.announceDelayed(
        drawingTime,
        500L);
    return this.lithoView;
  }
}
