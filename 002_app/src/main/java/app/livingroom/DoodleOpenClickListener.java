/*
 * Opens the doodle editor dialog for one screenshot thumbnail. The uri is passed as the
 * arg_screenshot_bitmap_uri argument, and the fragment's shared doodleListener is wired to the
 * dialog.
 */
package app.livingroom;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.bugreporter.imagepicker.BugReporterImagePickerDoodleFragment;

public final class DoodleOpenClickListener implements View.OnClickListener {
  public final BugReporterImagePickerFragment fragment;
  public final Uri uri;

  public DoodleOpenClickListener(BugReporterImagePickerFragment fragment, Uri uri) {
    this.fragment = fragment;
    this.uri = uri;
  }

  @Override
  public final void onClick(View v) {
    // Counts every thumbnail in the row, not only screenshots. With three or more children a click
    // does nothing; two screenshots plus a video already block it.
    int numScreenshots = this.fragment.thumbnailContainer != null ? this.fragment.thumbnailContainer.getChildCount() : 0;
    if (numScreenshots < 3) {
      Uri doodleUri = this.uri;
      BugReporterImagePickerDoodleFragment bugReporterImagePickerDoodleFragment = new BugReporterImagePickerDoodleFragment();
      Bundle args = new Bundle();
      args.putParcelable("arg_screenshot_bitmap_uri", doodleUri);
      bugReporterImagePickerDoodleFragment.setArguments(args);
      // The dialog is stored on the fragment so onDestroyView can detach its listener. Opening
      // another dialog replaces the stored reference.
      this.fragment.doodleFragment = bugReporterImagePickerDoodleFragment;
      this.fragment.doodleFragment.doodleListener = this.fragment.doodleListener;
      this.fragment.doodleFragment.show(this.fragment.getParentFragmentManager(), BugReporterImagePickerDoodleFragment.class.getName());
    }

  }
}
