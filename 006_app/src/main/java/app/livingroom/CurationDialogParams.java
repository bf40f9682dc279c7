/*
 * Immutable bundle of a ManagePostsController, an Android context and a CurationFilters value.
 * CurationFiltersSection receives it through its constructor.
 */
package app.livingroom;

import android.content.Context;

public final class CurationDialogParams {
  public final ManagePostsController controller;
  public final Context context;
  public final CurationFilters filters;

  public CurationDialogParams(ManagePostsController controller, Context context, CurationFilters curationFilters) {
    this.controller = controller;
    this.context = context;
    this.filters = curationFilters;
  }
}
