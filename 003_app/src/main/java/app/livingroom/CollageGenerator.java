/*
 * Builds one collage bitmap from one to four image URIs. The constructor fixes a layout from the
 * URI count and the screen size. CollageLoadTask then creates bitmaps and loadedIndices and starts
 * the fetches, so it must run before any onImageLoaded call. onImageLoaded stores each result by
 * index and, once every slot is filled, draws them all onto a pooled white bitmap. complete
 * publishes a result to resultFuture at most once and closes the source images.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class CollageGenerator implements CallerContextable {
   public static final String __redex_internal_original_name = "com.facebook.darkroom.collage.CollageGenerator";
   public static final CallerContext CALLER_CONTEXT = CallerContext.A05(CollageGenerator.class);
   /**
    * Per-slot CloseableReference list created by CollageLoadTask; a slot stays null until its
    * image arrives.
    */
   public List bitmaps;
   /**
    * Distinct slot indices received so far; being a set, a repeated index is not counted twice
    * toward completion.
    */
   public Set loadedIndices;
   public final ImageFetcher imagePipeline = ImagePipelineFactory.getInstance().getImageFetcher();
   private final BitmapPool bitmapPool = ImagePipelineFactory.getInstance().getBitmapPool();
   public final SettableFuture resultFuture = SettableFuture.create();
   public final List uris;
   public final ExecutorService executor;
   public final CollageLayout layout;

   public CollageGenerator(List uris, Context context, ExecutorService executor) {
      this.uris = uris;
      this.executor = executor;
      ScreenMetrics screenMetrics = new ScreenMetrics(context);
      int count = uris.size();
      int width = screenMetrics.getWidth();
      int height = screenMetrics.getHeight();
      List rects = new ArrayList();
      Rect bounds;
      // Every layout keeps a 20 px outer margin and a 20 px gap between cells, 10 px on each side
      // of a seam; e.g. three images on a 1080x1920 screen give third = 640 and strips spanning y
      // 20 to 630, 650 to 1270 and 1290 to 1900.
      switch(count) {
      case 1:
         rects.add(new Rect(20, 20, width - 20, height - 20));
         bounds = new Rect(0, 0, width, height);
         break;
      case 2: {
         int half = height >> 1;
         rects.add(new Rect(20, 20, width - 20, half - 10));
         rects.add(new Rect(20, half + 10, width - 20, height - 20));
         bounds = new Rect(0, 0, width, height);
         break;
      }
      case 3: {
         int third = height / 3;
         rects.add(new Rect(20, 20, width - 20, third - 10));
         int twoThirds = third << 1;
         rects.add(new Rect(20, third + 10, width - 20, twoThirds - 10));
         rects.add(new Rect(20, twoThirds + 10, width - 20, height - 20));
         bounds = new Rect(0, 0, width, height);
         break;
      }
      case 4: {
         // a square two-by-two grid sized by the screen width
         int half = width >> 1;
         // On a 1080-wide screen half is 540, giving cells 20 to 530 and 550 to 1060 on each axis
         // inside a 1080x1080 canvas.
         rects.add(new Rect(20, 20, half - 10, half - 10));
         rects.add(new Rect(half + 10, 20, width - 20, half - 10));
         rects.add(new Rect(20, half + 10, half - 10, width - 20));
         rects.add(new Rect(half + 10, half + 10, width - 20, width - 20));
         bounds = new Rect(0, 0, width, width);
         break;
      }
      default:
         // Zero URIs also land here, so construction fails for any count outside 1 to 4.
         throw new Error("CollageUtil: hardcoded layouts only support four or fewer images");
      }

      this.layout = new CollageLayout(bounds, rects);
   }

   public static void onImageLoaded(CollageGenerator generator, int index, CloseableReference image) {
      // A null image or a cancelled future ends the run: the image is closed and complete(null)
      // releases every slot loaded so far.
      if (!generator.resultFuture.isCancelled() && image != null) {
         generator.bitmaps.set(index, image);
         generator.loadedIndices.add(index);
         // draw the collage once every slot has its image
         if (generator.loadedIndices.size() >= generator.uris.size()) {
            CloseableReference collageRef = generator.bitmapPool.acquire(generator.layout.bounds.width(), generator.layout.bounds.height(), Bitmap.Config.ARGB_8888);
            Bitmap collage = (Bitmap)collageRef.get();
            Canvas canvas = new Canvas(collage);
            Paint paint = new Paint();
            // -1 is opaque white as an ARGB int, so margins and gaps show as white.
            paint.setColor(-1);
            canvas.drawRect(0.0F, 0.0F, generator.layout.bounds.width(), generator.layout.bounds.height(), paint);
            for(int i = 0; i < generator.bitmaps.size(); ++i) {
               Bitmap source = (Bitmap)((CloseableReference)generator.bitmaps.get(i)).get();
               Rect target = (Rect)generator.layout.rects.get(i);
               float widthScale = (float)source.getWidth() / target.width();
               float heightScale = (float)source.getHeight() / target.height();
               // Equal scales mean matching aspect ratios, so the whole source is scaled straight
               // into the target.
               if (widthScale == heightScale) {
                  canvas.drawBitmap(source, null, target, null);
               } else {
                  // center-crop the source to the target's aspect ratio
                  Rect crop = new Rect();
                  // The axis with the smaller scale is kept whole, and the other is trimmed by the
                  // same inset at both ends so the kept part matches the target's aspect ratio.
                  if (widthScale < heightScale) {
                     int inset = Math.round(Math.abs(source.getHeight() - source.getWidth() * target.height() / target.width()) >> 1);
                     crop.set(0, inset, source.getWidth(), source.getHeight() - inset);
                  } else {
                     // E.g. a 1000x500 source into a 500x500 target gives scales 2 and 1, so inset
                     // = |1000 - 500*500/500| >> 1 = 250 and crop is (250, 0, 750, 500).
                     int inset = Math.round(Math.abs(source.getWidth() - source.getHeight() * target.width() / target.height()) >> 1);
                     crop.set(inset, 0, source.getWidth() - inset, source.getHeight());
                  }
                  canvas.drawBitmap(source, crop, target, null);
               }
            }

            // Reached only after every slot has been drawn, so the sources are no longer needed
            // when complete closes them.
            complete(generator, collageRef);
         }
      } else {
         CloseableReference.closeSafely(image);
         complete(generator, null);
      }
   }

   public static void complete(CollageGenerator generator, CloseableReference result) {
      // Sets the result only once. After cancellation, any call still closes the loaded images. The
      // loaded images are closed, but the collage reference passes to the future's consumer.
      if (generator.resultFuture.isCancelled() || generator.resultFuture.set(result)) {
         for (Object image : generator.bitmaps) {
            CloseableReference.closeSafely((CloseableReference)image);
         }
         // Clearing leaves nothing for a later complete call to close again.
         generator.bitmaps.clear();
      }
   }
}
