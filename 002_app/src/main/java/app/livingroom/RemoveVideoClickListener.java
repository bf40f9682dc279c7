/*
 * Removes a video attachment. The uri leaves the media state's video list only when both the
 * container and the list exist; the thumbnail, the remove button's parent, leaves the row in every
 * case, and the bar is redrawn for the new child count.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;

public final class RemoveVideoClickListener implements View.OnClickListener {
  public final BugReporterImagePickerFragment fragment;
  public final Uri uri;

  public RemoveVideoClickListener(BugReporterImagePickerFragment fragment, Uri uri) {
    this.fragment = fragment;
    this.uri = uri;
  }

  @Override
  public final void onClick(View v) {
    BugReporterImagePickerFragment fragment = this.fragment;
    Uri uri = this.uri;
    View thumbnail = (View)v.getParent();
    SqueezebackCallbacks container = fragment.pickerContainer;
    if (container != null) {
      BugReportMediaState mediaState = container.getMediaState();
      if (mediaState.videos != null) {
        // Only the first matching entry is removed, so duplicate video uris each need their own
        // removal.
        mediaState.videos.remove(uri);
      }
    }

    fragment.thumbnailContainer.removeView(thumbnail);
    BugReporterImagePickerFragment.refreshView(fragment);
  }
}
