/*
 * Uploads a file picked by the composer from a temporary cache copy. It copies the content at the
 * file data's URI into the temp cache directory and renames the copy to the source's display name.
 * It then takes a MIME type from the extension and runs the upload through the upload manager,
 * blocking until it finishes. Progress is posted to the event bus through UploadProgressListener,
 * and the result wraps the upload handle. This uploader cannot be cancelled, and start does
 * nothing.
 */
package app.livingroom;

import com.facebook.photos.upload.manager.UploadManager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.ipc.composer.model.ComposerFileData;
import com.facebook.photos.upload.operation.UploadOperation;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;

public final class FileCacheUploader implements Uploader {
   /**
    * Holds injected services, which are looked up by slot index through ServiceLocator.get.
    */
   public ScopeSnapshot serviceHolder;

   private FileCacheUploader(InjectorContext injectorContext) {
      this.serviceHolder = new ScopeSnapshot(3, injectorContext);
   }

   public static final FileCacheUploader create(InjectorContext injectorContext) {
      return new FileCacheUploader(injectorContext);
   }

   @Override
   public final boolean cancel() {
      // Always false: once the blocking upload has started there is no way to stop it from here.
      return false;
   }

   @Override
   public final void start() {
   }

   @Override
   public final OperationResult upload(UploadOperation operation) {
      try {
         PublishPostParams params = operation.publishPostParams;
         // Publish params and their file data are both required, and checkNotNull throws if either
         // is missing.
         Preconditions.checkNotNull(params);
         ComposerFileData fileData = params.fileData;
         Preconditions.checkNotNull(fileData);
         ContextScope contextScope = (ContextScope) ServiceLocator.get(2, 16411, this.serviceHolder);
         String uri = fileData.uri;
         Context context = (Context) ServiceLocator.getInstance(41360, contextScope.injector);
         String fileName = UriFileNames.getFileName(Uri.parse(uri), context);
         // The final true argument is passed to the copier, and the copy lands in the temp cache
         // directory.
         File cachedFile = UriFileCopier.copyToFile(context, Uri.parse(uri), CacheDirectory.TEMP, true);
         File renamedFile = new File(cachedFile.getParent(), fileName);
         // A display name that holds path parts changes the parent. For example, "../x" gives the
         // parent "<cache>/..", which is not equal to "<cache>", so the upload is refused.
         if (!renamedFile.getParent().equals(cachedFile.getParent())) {
            throw new SecurityException("Attempted to reach a different destination with a probably malicious file name");
         }
         // Any earlier file with the same name is removed first so that renameTo has a free
         // target.
         if (renamedFile.exists()) {
            renamedFile.delete();
         }
         if (!cachedFile.renameTo(renamedFile)) {
            throw new IOException("Can't copy file to temp cache folder");
         }
         String name = renamedFile.getName();
         String extension = null;
         if (name != null) {
            // 46 is the '.' character. For "photo.jpg" the extension is ".jpg", and "jpg" is used
            // for the lookup below.
            int lastIndexOf = name.lastIndexOf(46);
            if (lastIndexOf >= 0) {
               extension = name.substring(lastIndexOf);
            } else {
               extension = "";
            }
         }
         // When the name has no dot the extension is empty, and a fixed default MIME type is used.
         String mimeType = !TextUtils.isEmpty(extension) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1))
                 : StringTable.$const$string(84);
         UploadManager uploadManager = ((FileUploadConfig) ServiceLocator.get(0, 49154, this.serviceHolder)).uploadManager;
         FileUploadSource source = new FileUploadSource(renamedFile, mimeType);
         UploadBuilder builder = new UploadBuilder(HashMode.SECONDARY);
         // Enqueues the upload with secondary hashing and awaits it on this thread, so upload
         // returns only after the upload completes or throws.
         return OperationResult.forSuccess(uploadManager.await(uploadManager.enqueue(source, new UploadRequest(builder),
                 new UploadProgressListener((EventBus) ServiceLocator.get(1, 16956, this.serviceHolder), operation))).handle);
      } catch (Throwable throwable) {
         // Every failure, checked exceptions included, is rethrown unchanged through the unchecked
         // cast trick below.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
