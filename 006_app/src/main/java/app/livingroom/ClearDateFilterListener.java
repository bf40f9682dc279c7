/*
 * Clears the date filter of the curation filters dialog when a dialog button is clicked, by
 * posting state update type 0 with a null value.
 */
package app.livingroom;

import android.content.DialogInterface;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ClearDateFilterListener implements DialogInterface.OnClickListener {
  public final ComponentContext componentContext;

  public ClearDateFilterListener(ComponentContext componentContext) {
    this.componentContext = componentContext;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ComponentContext context = this.componentContext;
    // Without a component scope there is no state to update, so the click is ignored.
    // CurationFilterState stores the null parameter as a null dateFilter.
    if (context.componentScope != null) {
      context.updateStateAsync(new StateUpdate(0, new Object[]{null}), "updateState:TimelineCurationAllFiltersDialogComponent.updateDateFilter");
    }
  }
}
