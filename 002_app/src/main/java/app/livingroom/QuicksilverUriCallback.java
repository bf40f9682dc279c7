package app.livingroom;

import android.net.Uri;

/**
 * Adds the thumbnail once an upload returns its uri. imageCount was already raised in
 * onImageSelected, so it is lowered again on null or failure, where no thumbnail comes.
 */
public final class QuicksilverUriCallback implements ResultCallback6 {
  public final QuicksilverImagePickerFragment fragment;

  public QuicksilverUriCallback(QuicksilverImagePickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object uri) {
    if (uri != null) {
      Uri anotherUri = (Uri)uri;
      QuicksilverImagePickerFragment.addThumbnail(this.fragment, anotherUri);
    } else {
      AppLog.logWarn("quicksilver_image_picker", "Parent didn't return a uri.");
      --this.fragment.imageCount;
      QuicksilverImagePickerFragment.updateAddButton(this.fragment);
    }

  }

  @Override
  public final void onFailure(Throwable t) {
    this.fragment.toaster.show(new ToastMessage(2131822092));
    AppLog.logError("quicksilver_image_picker", "Parent didn't return a valid source uri.", t);
    --this.fragment.imageCount;
    QuicksilverImagePickerFragment.updateAddButton(this.fragment);
  }
}
