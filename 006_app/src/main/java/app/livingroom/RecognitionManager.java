/*
 * Starts object recognition for photo tiles by fetching a small copy of the tile's image. The
 * request is built from the media item's data source, resized to 224 by 224, and its result goes
 * to a RecognitionCallback on the background executor. recognizedNames is a static map shared by
 * all instances, and TileLongClickListener reads it by media id.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.ipc.media.MediaItem;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class RecognitionManager implements CallerContextable {
   private static final CallerContext CALLER_CONTEXT = CallerContext.A05(RecognitionCallerContext.class);
   public final ObjectRecManager objectRecManager;
   private final ImageFetcher imageFetcher;
   public final ErrorReporter errorReporter;
   private final ExecutorService backgroundExecutor;
   public final Context context;
   public static Map recognizedNames = new HashMap();

   public RecognitionManager(InjectorContext injector) {
      this.objectRecManager = new ObjectRecManager(injector);
      this.imageFetcher = BlurFactory.getInstance(injector);
      this.backgroundExecutor = ExecutorProvider.getBackgroundExecutor(injector);
      this.errorReporter = ErrorReporterProvider.get(injector);
      this.context = ContextProvider.getAppContext(injector);
   }

   /**
    * Only PHOTO tiles start a fetch; any other item type returns with no effect. The method is
    * synchronized, so concurrent callers build and submit their requests one at a time.
    */
   public final synchronized void recognizeItem(PickerTileView view) {
      if (view.getItemType() == PickerItemType.PHOTO) {
         long mediaID = view.getMediaItem().A07();
         ImageRequestBuilder3 builder = ImageRequestBuilder3.newBuilderWithSource(((MediaItem)view.getMediaItem()).A00.mMediaData.A02());
         builder.resizeOptions = new ResizeSpec(224, 224);
         ImageRequest2 imageRequest = builder.build();
         this.imageFetcher.fetch(imageRequest, CALLER_CONTEXT).subscribe(new RecognitionCallback(this, view, mediaID), this.backgroundExecutor);
      }

   }
}
