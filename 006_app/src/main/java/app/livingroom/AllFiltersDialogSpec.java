package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * State changes of the manage-posts filters dialog, sent to its CurationFilterState.
 */
public final class AllFiltersDialogSpec {
  private AllFiltersDialogSpec() {
  }

  /** Update type 2 toggles isDialogShown; nothing is sent once the component has no scope. */
  public static void setDialogShown(ComponentContext componentContext, boolean shown) {
    if (componentContext.componentScope != null) {
      componentContext.updateStateAsync(new StateUpdate(2, new Object[]{shown}), "updateState:TimelineCurationAllFiltersDialogComponent.setDialogShown");
    }
  }
}
