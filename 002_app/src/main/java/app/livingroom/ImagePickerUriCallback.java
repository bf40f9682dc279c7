/*
 * Handles the result of a bug-report upload. A non-null result uri gets a thumbnail, a null result
 * only logs a warning, and a failure shows a toast and logs an error. The kind of thumbnail is
 * decided from the picked source uri.
 */
package app.livingroom;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

public final class ImagePickerUriCallback implements ResultCallback6 {
  public final BugReporterImagePickerFragment fragment;
  public final Uri uri;

  public ImagePickerUriCallback(BugReporterImagePickerFragment fragment, Uri uri) {
    this.fragment = fragment;
    this.uri = uri;
  }

  @Override
  public final void onSuccess(Object uri) {
    if (uri != null) {
      Uri anotherUri = (Uri)uri;
      BugReporterImagePickerFragment fragment = this.fragment;
      Uri thisURI = this.uri;
      Context context = fragment.getContext();

      // Holds the file extension first, then the resolved MIME type.
      String fileExtension;
      // The type comes from the source uri, not from the returned copy. Content uris ask the
      // ContentResolver for a MIME type; other uris map the URL's file extension to one.
      if(thisURI.getScheme().equals(ContentResolver.SCHEME_CONTENT)){
        ContentResolver cr = context.getContentResolver();
        fileExtension = cr.getType(thisURI);
      } else {
        fileExtension = MimeTypeMap.getFileExtensionFromUrl(thisURI.toString());

        if(fileExtension != null){
          fileExtension =  MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        }
      }

      // Only exactly video/mp4 counts as video. image/png, video/webm or an unknown type all take
      // the screenshot path.
      boolean isVideo = fileExtension != null && fileExtension.equals("video/mp4");
      ImagePickerThumbnail imageThumbnail;

      if (isVideo == true) {
        // A video gets a removable thumbnail with no doodle editor, and its remove listener is
        // bound to the returned uri.
        imageThumbnail = BugReporterImagePickerFragment.createThumbnail(fragment, anotherUri, true, new RemoveVideoClickListener(fragment, anotherUri), null);
        if (imageThumbnail != null) {
          fragment.thumbnailContainer.addView(imageThumbnail);
          BugReporterImagePickerFragment.refreshView(fragment);
        }
      } else {
        BugReporterImagePickerFragment.addScreenshotThumbnail(fragment,anotherUri);
      }

    } else {
      AppLog.logWarn("BugReporterImagePickerFragment", "Parent didn't return a uri.");
    }

  }

  @Override
  public final void onFailure(Throwable t) {
    this.fragment.toaster.show(new ToastMessage(2131822092));
    AppLog.logError("BugReporterImagePickerFragment", "Parent didn't return a valid source uri.", t);
  }
}
