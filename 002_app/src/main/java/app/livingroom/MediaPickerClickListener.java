/*
 * Launches the media picker intent built by the media helper with request code 1, the code the
 * bug-report fragment's onActivityResult accepts. When there is no package manager or no activity
 * can handle the intent, it logs a warning instead.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

public final class MediaPickerClickListener implements View.OnClickListener {
  public final BugReporterImagePickerFragment fragment;

  public MediaPickerClickListener(BugReporterImagePickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    BugReporterImagePickerFragment fragment = this.fragment;
    Intent intent = fragment.mediaIntentFactory.createIntent();
    if (fragment.getContext().getPackageManager() != null && intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
      fragment.secureContextHelper.startActivityForResult(intent, 1, fragment);
    } else {
      AppLog.logWarn("BugReporterImagePickerFragment", "Unable to start a media-picker.");
    }

  }
}
