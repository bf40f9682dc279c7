/*
 * Logs that the audience picker was opened to the reshare funnel, then starts the picker activity
 * for a result, passing the fragment's composer target as an extra, and finally overrides the
 * fragment's exit transition.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

/** Opens the audience picker; its result comes back to onActivityResult under request code 14159. */
public final class AudienceClickListener implements View.OnClickListener {
  public final ReshareBottomSheetFragment fragment;

  public AudienceClickListener(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fragment.fbInjector)).funnelLogger
        .logAction(ReshareFunnelLogger.FUNNEL, "open_audience_picker");
    // The intent names only a component and no action, so it goes straight to the fragment's
    // chromeActivity.
    Intent intent = new Intent().setComponent(this.fragment.chromeActivity);
    intent.putExtra("extra_composer_target_data", this.fragment.composerTarget);
    this.fragment.startActivityForResult(intent, 14159);
    ReshareBottomSheetFragment.overrideExitTransition(this.fragment);
  }
}
