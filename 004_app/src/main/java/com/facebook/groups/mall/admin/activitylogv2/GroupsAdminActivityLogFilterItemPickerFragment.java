/*
 * Shows a searchable picker of activity-log filter items for one group. onCreate gets the data
 * source, picker controller and renderer instances from the ServiceLocator. It reads the group id,
 * a preselected id and an admin/moderator flag from the A0H arguments and starts the fetch with
 * them as component props. onCreateView inflates a title-bar layout for the picker controller and
 * renders the list. onResume configures the host title bar and adds a hint and text listener to
 * the data source's search field. onPause resets the controller's search field, and onDestroyView
 * detaches the controller.
 */
package com.facebook.groups.mall.admin.activitylogv2;

import app.livingroom.Assertions;
import app.livingroom.ClearableEditText;
import app.livingroom.ComponentContext2;
import app.livingroom.ComponentFragment;
import app.livingroom.PropsBase;
import app.livingroom.FriendListDataController;
import app.livingroom.ItemPickerComponent;
import app.livingroom.ItemPickerComponentBuilder;
import app.livingroom.ItemPickerDataSource;
import app.livingroom.ItemPickerRenderer;
import app.livingroom.ItemPickerTextListener;
import app.livingroom.PickerController;
import app.livingroom.SearchEditText;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarController;
import app.livingroom.TitleBarState;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * Fragment for item picker.
 */
public final class GroupsAdminActivityLogFilterItemPickerFragment extends ComponentFragment {
  public ItemPickerDataSource pickerDataSource;
  public PickerController pickerController;
  public FriendListDataController componentRenderer;

  /**
   * Group id read from the fragment arguments.
   */
  public String groupFeedId;
  /**
   * Read with Bundle.getBoolean, so it is false when the argument is absent.
   */
  public boolean adminModeratorFilter;

  private SearchEditText searchField;

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // Inflated with no parent view and handed to the picker controller; onResume reads its search
    // field from the data source's titleBarState instead.
    final TitleBarState titleBarView = (TitleBarState) LayoutInflater.from(getContext()).inflate(2132214699, null);

    pickerController.setup(null, titleBarView, "");

    return componentRenderer.render(new ItemPickerRenderer(this));
  }

  @Override
  public void onDestroyView() {
    pickerController.detach();
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    TitleBarController tb = (TitleBarController) findInterface(TitleBarController.class);
    if (tb != null) {
      pickerController.setupTitleBar(false, tb, "");
    }

    // titleBarState may still be null, in which case this resume sets no hint or listener.
    final TitleBarState titleBarView = pickerDataSource.titleBarState;
    if (titleBarView != null) {
      searchField = titleBarView.editText;
      searchField.setHint(2131826087);
      ((ClearableEditText) this.searchField).setTextInteractionListener(new ItemPickerTextListener(this));
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final ServiceLocator locator = ServiceLocator.get(getContext());

    pickerDataSource = ItemPickerDataSource.getInstance(locator);
    pickerController = PickerController.getInstance(locator);
    componentRenderer = FriendListDataController.getInstance(locator);

    // The group id is checked for null before it is used as a prop.
    final String groupFeedId = this.A0H.getString("group_feed_id");
    Assertions.checkNotNull(groupFeedId);
    this.groupFeedId = groupFeedId;

    this.adminModeratorFilter = this.A0H.getBoolean("admin_moderator_filter");

    FriendListDataController renderer = componentRenderer;
    Context context = getContext();

    final ItemPickerComponentBuilder builder = ItemPickerComponent.create(new ComponentContext2(context));

    // Each prop assignment is paired with its required-prop bit: group id 0, admin/moderator flag
    // 1, preselect id 2. checkRequiredProps gets a count of 3 to match.
    String s = this.groupFeedId;
    builder.component.groupFeedId = s;
    builder.requiredProps.set(0);

    // When preselect_id is absent, Bundle.getString yields null, and the prop is still marked as
    // set.
    s = this.A0H.getString("preselect_id");
    builder.component.preselectId = s;
    builder.requiredProps.set(2);

    boolean isAdminModerator = this.adminModeratorFilter;
    builder.component.adminModeratorFilter = isAdminModerator;
    builder.requiredProps.set(1);

    PropsBase.checkRequiredProps(3, builder.requiredProps, builder.propNames);
    renderer.fetch(this, builder.component, LoggingConfiguration.A00("GroupsAdminActivityLogFilterItemPickerFragment").A00());
  }

  @Override
  public String getAnalyticsName() {
    return "filter_item_picker";
  }

  @Override
  public void onPause() {
    // The search field is reset before pausing only if the controller holds one.
    SearchEditText searchView = pickerController.searchField;

    if (searchView != null) {
      searchView.initialize();
    }

    super.onPause();
  }
}
