/*
 * On a click, logs the footer make-profile-picture event, then opens the profile-picture flow for
 * the story if one is present and eligible.
 */
package app.livingroom;

import android.view.View;

public final class MakeProfilePictureClickListener implements View.OnClickListener {
  public final StoryContext holder;

  public MakeProfilePictureClickListener(StoryContext holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    ClickTracker.log(this.holder.trackingParams, "click_footer_make_profile_picture_button");
    StoryContext holder = this.holder;
    // The null check comes first, so the eligibility checker is never handed a missing story.
    if (holder.story != null
        && ((ProfilePictureEligibilityChecker) ServiceLocator.get(5, 0x43B2, holder.injector)).isEligible(holder.story)) {
      // The result code is passed with the host so the host can match the returned result.
      IntentLauncher.startActivityForResult(
          ((ProfilePictureIntentFactory) ServiceLocator.get(6, 0x43AE, holder.injector)).createIntent(holder.story),
          0x1389,
          holder.host);
    }
  }
}
