/*
 * Handles a tap on the share sheet's destination row. It logs the opening in the reshare funnel,
 * starts the fragment's chrome activity with the current composer target, then overrides the
 * fragment's exit transition.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

/** Opens the destination picker; its result comes back to onActivityResult under request code 3. */
public final class DestinationClickListener implements View.OnClickListener {
  public final ReshareBottomSheetFragment fragment;

  public DestinationClickListener(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fragment.fbInjector)).funnelLogger
        .logAction(ReshareFunnelLogger.FUNNEL, "open_destination_picker");
    Intent intent = new Intent().setComponent(this.fragment.chromeActivity);
    // The picker receives the current target under extra_composer_target_data.
    intent.putExtra("extra_composer_target_data", this.fragment.composerTarget);
    this.fragment.startActivityForResult(intent, 3);
    // Called only after the activity has been started.
    ReshareBottomSheetFragment.overrideExitTransition(this.fragment);
  }
}
