/*
 * Shows a note-entry screen for a group's admin activity, in add or edit mode. onCreate gets a
 * NoteController, a CreationStore and an event logger from the ServiceLocator, gives the
 * controller the group id from the A0H arguments, and registers the store's listener. onCreateView
 * builds the view through that store, so it depends on onCreate having run. onResume sets up the
 * host title bar: its title and action label follow the edit-mode argument, and its button goes to
 * an AddNoteSaveListener.
 */
package com.facebook.groups.mall.admin.activitylogv2;

import app.livingroom.AdminNoteEventLogger;
import app.livingroom.ColumnBuilder;
import com.facebook.litho.ComponentContext;
import app.livingroom.ComponentFragment;
import app.livingroom.CreationStore;
import app.livingroom.EmptyComponent;
import app.livingroom.NoteNavigationListener;
import app.livingroom.NoteController;
import app.livingroom.NoteComponentFactory;
import app.livingroom.ScreenNames;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarController;
import app.livingroom.AddNoteSaveListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Fragment for adding/editing a note.
 */
public final class GroupsAdminActivityAddNoteFragment extends ComponentFragment {
  public NoteController noteController;
  public AdminNoteEventLogger eventLogger;
  public CreationStore surfaceController;
  public TitleBarController titleBar;
  public String noteText;

  public final NoteNavigationListener navigationListener =
      new NoteNavigationListener(this);

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    final ComponentContext c = new ComponentContext(getContext());

    final CreationStore creation = surfaceController;
    // The store builds a column from a NoteComponentFactory tied to this fragment, with an empty
    // component as its only explicit child.
    final ColumnBuilder builder = creation.newBuilder(new NoteComponentFactory(this));
    builder.child((EmptyComponent) EmptyComponent.create(c).A00);
    return creation.create(builder.build());
  }

  @Override
  public void onResume() {
    super.onResume();
    titleBar = (TitleBarController) findInterface(TitleBarController.class);
    if (titleBar != null) {
      titleBar.setHasBackButton(true);
      // Bundle.getBoolean returns false when the edit flag is absent, so a missing flag gives the
      // add-note title and label.
      titleBar.setTitle(
              A0H.getBoolean("group_admin_activity_is_edit_note") ? 2131826379 : 2131826375);
      final TitleBarButtonSpecBuilder buttonSpec = TitleBarButtonSpec.newBuilder();
      buttonSpec.title = A0H.getBoolean("group_admin_activity_is_edit_note") ? getString(2131825899) : getString(2131826409);
      // The action button is enabled only while note text is held.
      buttonSpec.enabled = noteText != null && !noteText.trim().isEmpty();
      // The enabled state is computed only here, on resume; on the first resume noteText is still
      // null, so the button starts disabled.
      titleBar.setButtonSpec(buttonSpec.build());
      titleBar.setOnToolbarButtonListener(new AddNoteSaveListener(this));
    }
    // noteText starts empty on the first resume; text held in this field before a pause is
    // kept.
    if (noteText == null) {
      noteText = "";
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final ServiceLocator locator = ServiceLocator.get(getContext());
    noteController = new NoteController(locator);
    surfaceController = CreationStore.getInstance(locator);
    eventLogger = new AdminNoteEventLogger(locator);
    noteController.load(this).setGroupFeedId(A0H.getString("group_feed_id"));
    surfaceController.init(getContext());
    addFragmentListener(surfaceController.listener);
  }

  @Override
  public String getAnalyticsName() {
    return ScreenNames.ADD_NOTE;
  }
}
