/*
 * Starts loading a CollageGenerator's images. It resets the generator's per-run slot list and
 * loaded-index set. It then issues one decoded-image fetch per URI, each resized to its target
 * rectangle and subscribed with its slot index on the main-thread executor.
 */
package app.livingroom;

import android.graphics.Rect;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;

public final class CollageLoadTask implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.darkroom.collage.CollageGenerator$1";
   public final CollageGenerator collage;

   public CollageLoadTask(CollageGenerator collage) {
      this.collage = collage;
   }

   @Override
   public final void run() {
      this.collage.bitmaps = new ArrayList();
      this.collage.loadedIndices = new HashSet();

      // Pre-fills one null slot per URI, so results arriving in any order can be stored by index
      // with set.
      for(int i = 0; i < this.collage.uris.size(); ++i) {
         this.collage.bitmaps.add(null);
      }

      for(int i = 0; i < this.collage.uris.size(); ++i) {
         // No further fetches are issued once the future is cancelled; complete then closes any
         // images already stored.
         if (this.collage.resultFuture.isCancelled()) {
            CollageGenerator.complete(this.collage, null);
            return;
         }

         Uri uri = (Uri)this.collage.uris.get(i);
         Rect rect = (Rect)this.collage.layout.rects.get(i);
         ImageRequestBuilder3 builder = ImageRequestBuilder3.fromUri(uri);
         builder.cacheChoice = CacheChoice.DEFAULT;
         // Resizes to the target rectangle, e.g. 1040x930 for the top half of a two-image collage
         // on a 1080x1920 screen.
         builder.resizeOptions = new ResizeSpec(rect.width(), rect.height());
         builder.progressiveRenderingEnabled = true;
         ImageRequest2 request = builder.build();
         this.collage.imagePipeline
            .fetchDecodedImage(request, CollageGenerator.CALLER_CONTEXT)
            .subscribe(new CollageImageSubscriber(this.collage, i), MainThreadExecutor.getInstance());
      }

   }
}
