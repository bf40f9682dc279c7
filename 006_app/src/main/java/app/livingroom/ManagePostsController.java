package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the stories picked on the manage-posts screen and the filters being edited. The action
 * buttons are enabled while at least one story is picked; apply hands the filters to the listener.
 */
public final class ManagePostsController {
  public static final String ACTION_HIDE = "HIDE";
  public static final String ACTION_DELETE = "DELETE";
  public final Context context;
  public final CurationFilterListener filterListener;
  public final ToggleStateListener toggleListener = new CurationToggleListener(this);
  public final Set<String> selectedStories = new LinkedHashSet<>();
  public final List<View> actionButtons = new ArrayList<>();
  public CurationFilters filters = new CurationFilters();

  public ManagePostsController(Context context, CurationFilterListener filterListener) {
    this.context = context;
    this.filterListener = filterListener;
  }

  public final void addActionButton(View button) {
    actionButtons.add(button);
    button.setEnabled(!selectedStories.isEmpty());
  }

  public final void setSelected(String storyId, boolean selected) {
    if (selected ? selectedStories.add(storyId) : selectedStories.remove(storyId)) {
      toggleListener.onToggled(selected);
    }
  }

  public final void clearSelection() {
    selectedStories.clear();
    toggleListener.onDismissed();
  }

  /** The curation actions that fit the picked stories: none until one is picked. */
  public final ImmutableSet<String> getAvailableActions() {
    return selectedStories.isEmpty() ? ImmutableSet.<String>of() : ImmutableSet.of(ACTION_HIDE, ACTION_DELETE);
  }

  public final CurationDialogParams getDialogParams() {
    return new CurationDialogParams(this, context, filters);
  }

  public static void updateActionButtons(ManagePostsController controller) {
    boolean enabled = !controller.selectedStories.isEmpty();
    for (View button : controller.actionButtons) {
      button.setEnabled(enabled);
    }
  }

  public static void onApplyClicked(ManagePostsController controller) {
    controller.filterListener.onFilterApplied(controller.filters);
  }
}
