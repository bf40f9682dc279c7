/*
 * Applies a posted-by choice from a menu by posting state update type 1 with the matching enum
 * value.
 */
package app.livingroom;

import android.view.MenuItem;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PostedByFilterMenuListener implements MenuItem.OnMenuItemClickListener {
  public final ComponentContext componentContext;

  public PostedByFilterMenuListener(ComponentContext componentContext) {
    this.componentContext = componentContext;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    // Item ids must equal the enum ordinals: id 1 selects OTHERS, and an id outside 0 to 2 throws
    // ArrayIndexOutOfBoundsException.
    PostedByFilter postedByFilter = PostedByFilter.values()[item.getItemId()];

    ComponentContext context = this.componentContext;
    if (context.componentScope != null) {
      context.updateStateAsync(new StateUpdate(1, new Object[]{postedByFilter}), "updateState:TimelineCurationAllFiltersDialogComponent.updatePostedByFilter");
    }

    // Returning false leaves the click unconsumed, so normal menu handling still runs.
    return false;
  }
}
