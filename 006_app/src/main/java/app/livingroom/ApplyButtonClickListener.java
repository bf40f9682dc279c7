/*
 * Click handler for a template's apply button. It logs the tap through the fragment, then starts
 * the activity component held in the fragment's chrome scope for a result, carrying the fragment's
 * pending application as an extra.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

/**
 * Opens the confirmation screen for the fetched template. Its answer comes back to
 * TemplateDetailsFragment.onActivityResult under request code 1.
 */
public final class ApplyButtonClickListener implements View.OnClickListener {
  public final TemplateDetailsFragment fragment;

  public ApplyButtonClickListener(TemplateDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // The tap is logged before the launch, so it is recorded even when starting the screen throws.
    TemplateDetailsFragment.logTemplateEvent(this.fragment, TemplateEditEvent.TEMPLATES_TAP_APPLY);
    Intent intent = new Intent().setComponent((ComponentName) this.fragment.chromeActivityScope.get());
    intent.putExtra("target_fragment", 356);
    intent.putExtra("extra_pending_template_apply", this.fragment.pendingApplication);
    IntentLauncher.startForResult(intent, 1, this.fragment);
  }
}
