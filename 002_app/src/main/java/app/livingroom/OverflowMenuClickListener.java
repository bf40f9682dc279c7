/*
 * Opens the end screen's delete confirmation dialog with the screen's title and message. The
 * positive button is wired to DeleteDialogClickListener and the negative button to
 * CancelClickListener.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;

public final class OverflowMenuClickListener implements View.OnClickListener {
  
  public final LiveEndScreenView owner;
  
  @Override
  public final void onClick(View v) {
    LiveEndScreenView liveEndScreenView = this.owner;
    Activity activity = (Activity) ContextInstanceFinder.findContextOfType(liveEndScreenView.getContext(), Activity.class);
    // A dialog needs a live Activity. If none is found through the context chain, or the one found
    // is finishing, the click is ignored.
    if (activity == null || activity.isFinishing()) {
      return;
    }
    AlertDialogBuilder2 alertDialogBuilder = new AlertDialogBuilder2(activity);
    alertDialogBuilder.setTitle(liveEndScreenView.title);
    alertDialogBuilder.setMessage(liveEndScreenView.message);
    alertDialogBuilder.setPositiveButton(liveEndScreenView.getContext().getString(2131824606),
        new DeleteDialogClickListener(liveEndScreenView));
    alertDialogBuilder.setNegativeButton(liveEndScreenView.getContext().getString(2131824605),
        new CancelClickListener());
    alertDialogBuilder.create().show();
  }

  public OverflowMenuClickListener(LiveEndScreenView liveEndScreenView) {
    super();
    this.owner = liveEndScreenView;
  }
}
