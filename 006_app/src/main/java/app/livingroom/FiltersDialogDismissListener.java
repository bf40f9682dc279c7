/*
 * On any dismissal of the filters dialog, calls AllFiltersDialogSpec.setDialogShown with false,
 * using the component context captured at construction.
 */
package app.livingroom;

import android.content.DialogInterface;
import com.facebook.litho.ComponentContext;

public final class FiltersDialogDismissListener implements DialogInterface.OnDismissListener {
  public final ComponentContext componentContext;

  public FiltersDialogDismissListener(ComponentContext componentContext) {
    this.componentContext = componentContext;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    AllFiltersDialogSpec.setDialogShown(this.componentContext, false);
  }
}
