/*
 * Opens the doodle editor for one Quicksilver thumbnail's uri. It is gated on the fragment's
 * imageCount rather than the row's child count.
 */
package app.livingroom;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.bugreporter.imagepicker.BugReporterImagePickerDoodleFragment;

public final class QuicksilverDoodleOpenClickListener implements View.OnClickListener {
  public final QuicksilverImagePickerFragment fragment;
  public final Uri uri;

  public QuicksilverDoodleOpenClickListener(QuicksilverImagePickerFragment fragment, Uri uri) {
    this.fragment = fragment;
    this.uri = uri;
  }

  @Override
  public final void onClick(View v) {
    // imageCount includes uploads still running. With four thumbnails shown and one upload in
    // flight the count is 5, and a click does nothing.
    if (this.fragment.imageCount < 5) {
      Uri doodleUri = this.uri;
      BugReporterImagePickerDoodleFragment bugReporterImagePickerDoodleFragment = new BugReporterImagePickerDoodleFragment();
      Bundle args = new Bundle();
      args.putParcelable("arg_screenshot_bitmap_uri", doodleUri);
      bugReporterImagePickerDoodleFragment.setArguments(args);
      // Stored so that onDestroyView can detach the shared listener. A later click replaces the
      // stored dialog.
      this.fragment.doodleFragment = bugReporterImagePickerDoodleFragment;
      this.fragment.doodleFragment.doodleListener = this.fragment.doodleListener;
      this.fragment.doodleFragment.show(this.fragment.getParentFragmentManager(), BugReporterImagePickerDoodleFragment.class.getName());
    }

  }
}
