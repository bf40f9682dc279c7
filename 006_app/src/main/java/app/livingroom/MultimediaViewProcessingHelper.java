/*
 * Context-scoped helper that warms the image cache for composer media. prefetchMultimediaImage
 * takes the edited image uri when there is one, else the media item's uri, builds a request
 * resized to fit the given bounds, and prefetches it only when it is not already cached.
 * getInstance keeps one instance per injection scope through ContextScopedInjection.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.inject.ContextScoped;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.media.MediaItem;

@ContextScoped
public final class MultimediaViewProcessingHelper implements CallerContextable {
  private static final CallerContext CALLER_CONTEXT = CallerContext.A05(MultimediaViewProcessingHelper.class);
  private static ContextScopedInjection sInstance;

  private ScopeSnapshot mInjector;

  private MultimediaViewProcessingHelper(InjectorContext injector) {
    this.mInjector = new ScopeSnapshot(1, injector);
  }

  /**
   * Uses both bounds as AT_MOST limits for the aspect-ratio measure and returns the fitted width
   * and height as a ResizeSpec.
   */
  public static ResizeSpec measureMediaSize(MeasureOutput sizes, float aspectRatio) {
    MeasureOutput resizedSizes = new MeasureOutput();
    LayoutHelper.measureWithAspectRatio(View.MeasureSpec.makeMeasureSpec(sizes.width, View.MeasureSpec.AT_MOST),
                     View.MeasureSpec.makeMeasureSpec(sizes.height, View.MeasureSpec.AT_MOST), aspectRatio, resizedSizes);
    
    return new ResizeSpec(resizedSizes.width, resizedSizes.height);
  }

  public static final MultimediaViewProcessingHelper getInstance(InjectorContext injector) {
    // The class lock guards the shared sInstance bookkeeping.
    synchronized (MultimediaViewProcessingHelper.class) {
      ContextScopedInjection scopedInjection = sInstance = ContextScopedInjection.obtain(sInstance);
      MultimediaViewProcessingHelper instance;

      try {
        // When enter reports true, a new helper is built with the scope-aware injector and stored
        // as the value.
        if (scopedInjection.enter(injector)) {
          InjectorContext scopeAwareInjector = (InjectorContext) sInstance.getScopeAwareInjector();
          sInstance.value = new MultimediaViewProcessingHelper(scopeAwareInjector);
        }
        scopedInjection = sInstance;
        instance = (MultimediaViewProcessingHelper) scopedInjection.value;
      } catch (Throwable th) {
        sInstance.release();
        throw th;
      }
      scopedInjection.release();
      return instance;
    }
  }

  public final void prefetchMultimediaImage(ComposerMedia media, MeasureOutput sizes) {
    Uri uri;
    InspirationEditingData editingData = media.mInspirationEditingData;
    // The edited image wins over the original media item; with neither, uri stays null and nothing
    // is fetched.
    if (editingData != null && editingData.editedImageUri != null) {
      uri = Uri.parse(editingData.editedImageUri);
    } else {
      MediaItem mediaItem = media.mMediaItem;
      uri = mediaItem != null ? mediaItem.getUri() : null;
    }

    if (uri != null) {
      ImageRequestBuilder3 builder = ImageRequestBuilder3.fromUri(uri);
      builder.thumbnailPreviewsEnabled = true;
      // Resize options need the media item's aspect ratio, so media without a media item is
      // requested without them.
      if (media.mMediaItem != null) {
        builder.resizeOptions = measureMediaSize(sizes, media.mMediaItem.A03());
      }
      ImageRequest2 request = builder.build();
      if (!((ImageFetcher) ServiceLocator.lookup(0, 41651, this.mInjector)).isInCache(request)) {
        ((ImageFetcher) ServiceLocator.lookup(0, 41651, this.mInjector)).prefetch(request, CALLER_CONTEXT);
      }
    }
  }

}
