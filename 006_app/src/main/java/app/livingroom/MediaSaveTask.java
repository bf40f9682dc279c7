/*
 * Saves a copy of an attachment's media file to an export location and asks Android's media
 * scanner to index the copy. Run as a Callable, it builds the destination from the saver's export
 * parameters and the media state, copies the file, then broadcasts a scan request through a
 * Context obtained from the saver's injector.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.concurrent.Callable;

public final class MediaSaveTask implements Callable {
   public final ExportParamsFactory mediaSaver;
   public final ComposerMedia media;

   public MediaSaveTask(ExportParamsFactory mediaSaver, ComposerMedia media) {
      this.mediaSaver = mediaSaver;
      this.media = media;
   }

   @Override
   public final Object call() {
      InspirationMediaState mediaState = this.media.mInspirationMediaState;
      // The media state is required because it supplies the value used to build the export
      // destination; a missing state throws before any file is written.
      Preconditions.checkNotNull(mediaState);
      File savedFile = ExportParamsFactory.toFile(this.mediaSaver.buildParams(VisibilityState2.DEFAULT, true, mediaState.A09));
      // Copies from the path of the media item's URI, so the item must refer to a local file.
      ExportParamsFactory.copyFile(new File(this.media.mMediaItem.A08().getPath()), savedFile);
      ExportParamsFactory scanner = this.mediaSaver;
      // The scan broadcast lets the gallery and other media apps see the new file.
      Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
      intent.setData(Uri.fromFile(savedFile));
      ((Context)ServiceLocator.getInstanceById(41360, scanner.injector)).sendBroadcast(intent);
      // Returns the original media item, which still points at the source file, not the saved
      // copy.
      return this.media.mMediaItem;
   }
}
