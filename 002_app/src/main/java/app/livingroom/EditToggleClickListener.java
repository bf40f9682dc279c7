/*
 * Flips the fragment between edit and normal mode. It keeps the icon tint, toggle label and
 * adapter in step with the new mode, and logs a start or end event for each switch.
 */
package app.livingroom;

import android.view.View;

public final class EditToggleClickListener implements View.OnClickListener {

  public final ServiceMenuFragment fragment;

  public EditToggleClickListener(ServiceMenuFragment serviceMenuFragment) {
    this.fragment = serviceMenuFragment;
  }

  @Override
  public final void onClick(View view) {
    // With the services list unloaded or empty the tap does nothing, so edit mode cannot be
    // entered on an empty menu.
    if (this.fragment.services != null && !this.fragment.services.isEmpty()) {
      boolean z = true;
      if (this.fragment.editing) {
        z = false;
      }
      this.fragment.editing = z;
      AnalyticsEvent newEvent;
      if (this.fragment.editing) {
        newEvent =
            PageConfigStore.newEvent(
                this.fragment.pageConfigStore, "service_menu_start_edit", this.fragment.pageId);
      } else {
        newEvent =
            PageConfigStore.newEvent(
                this.fragment.pageConfigStore, "service_menu_end_edit", this.fragment.pageId);
      }
      if (newEvent != null) {
        newEvent.log();
      }
      ViewTintHelper.setTint(this.fragment.editIcon, ColorResolver.resolve(
          this.fragment.getContext(),
          this.fragment.editing ? 2131099846 : 2131100122));
      this.fragment.editToggle.setText(this.fragment.editing ? 2131830857 : 2131830858);
      ServiceMenuAdapter adapter = this.fragment.adapter;
      // The adapter keeps its own copy of the flag, so it is set before notifyDataSetChanged
      // rebinds the rows.
      adapter.editing = this.fragment.editing;
      ((BaseRecyclerAdapter) adapter).notifyDataSetChanged();
    }
  }
}
