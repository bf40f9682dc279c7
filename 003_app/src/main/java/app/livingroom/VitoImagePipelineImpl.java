/*
 * An image is made by createImage or updateImage; onImageRequested then shows the placeholder,
 * starts any low-resolution fetch and fetches source 0. Each fetch stores its data source on the
 * image, and each callback compares its result against that stored source, so results of a
 * released or replaced fetch are closed and dropped. When a source fails, the next one is fetched;
 * when none is left, the listener hears onFailure. releaseImage closes both data sources and
 * clears the holder's drawable.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.callercontext.CallerContext;

import java.util.concurrent.Executor;

/**
 * Loads Vito images through the image fetcher into the holder each image is requested into: the
 * placeholder shows first, then the low-resolution image of a multi-source, then the image from
 * the uri or from the first of the sources that can be served. Listeners hear on the main thread.
 */
public final class VitoImagePipelineImpl implements VitoImagePipeline {
  /** imageOrigin values given to onFinalImageSet. */
  public static final int ORIGIN_DECODED = 0;
  /**
   * ORIGIN_MEMORY_CACHE is chosen when the fetcher reports the source as cached at the moment the
   * fetch starts; otherwise the origin is ORIGIN_DECODED.
   */
  public static final int ORIGIN_MEMORY_CACHE = 1;

  private final ImageFetcher fetcher;
  private final Executor uiExecutor;

  public VitoImagePipelineImpl(ImageFetcher fetcher) {
    this.fetcher = fetcher;
    final Handler handler = new Handler(Looper.getMainLooper());
    // Runs a callback inline when already on the main thread and posts it otherwise, so every
    // subscriber below touches images and views on the main thread.
    this.uiExecutor = runnable -> {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        runnable.run();
      } else {
        handler.post(runnable);
      }
    };
  }

  /** One image with what its loading needs and holds. */
  private static final class VitoImage extends ImageController {
    final MultiImageSource imageOrigin;
    final ImageAttachmentOptions options;
    final Resources resources;
    ImageListener listener;
    DataSource2 dataSource;
    DataSource2 lowResDataSource;
    Drawable finalDrawable;
    int origin;

    VitoImage(Uri uri, MultiImageSource imageOrigin, ImageAttachmentOptions options, Object callerContext,
        Resources resources, ImageListener listener) {
      super(uri, callerContext);
      this.imageOrigin = imageOrigin;
      // A null options value becomes the shared DEFAULT, so that sameRequest can compare options
      // by identity.
      this.options = options == null ? ImageAttachmentOptions.DEFAULT : options;
      this.resources = resources;
      this.listener = listener;
    }

    boolean sameRequest(Uri uri, MultiImageSource imageOrigin, ImageAttachmentOptions options, Object callerContext) {
      // Options are compared by reference, not by content: two equal but distinct option objects
      // count as a different request.
      return StringUtil.isEqual(this.uri, uri)
          && StringUtil.isEqual(this.imageOrigin, imageOrigin)
          && this.options == (options == null ? ImageAttachmentOptions.DEFAULT : options)
          && StringUtil.isEqual(this.callerContext, callerContext);
    }

    Object source(int index) {
      // A plain uri is the only source, at index 0. Otherwise the sources are the multi-source's
      // requests in order, and any index past the end gives null, which ends the fallback chain.
      if (uri != null) {
        return index == 0 ? uri : null;
      }
      if (imageOrigin == null || imageOrigin.requests == null || index >= imageOrigin.requests.length) {
        return null;
      }
      return imageOrigin.requests[index];
    }
  }

  @Override
  public ImageController createImage(
      Uri uri,
      MultiImageSource imageOrigin,
      ImageAttachmentOptions opts,
      Object callerContext,
      Resources resources,
      ImageListener imageListener) {
    return new VitoImage(uri, imageOrigin, opts, callerContext, resources, imageListener);
  }

  /** Keeps the image when it asks for the same thing; else releases it and makes a new one. */
  @Override
  public ImageController updateImage(
      ImageController info,
      Uri uri,
      MultiImageSource imageOrigin,
      ImageAttachmentOptions opts,
      Object callerContext,
      Resources resources,
      ImageListener imageListener) {
    // A matching image keeps its data sources and any final drawable, so binding it again does not
    // fetch again. A null listener leaves the old listener in place.
    if (info instanceof VitoImage && ((VitoImage) info).sameRequest(uri, imageOrigin, opts, callerContext)) {
      if (imageListener != null) {
        ((VitoImage) info).listener = imageListener;
      }
      return info;
    }
    if (info != null) {
      // The old image is released before its replacement is made, which closes its fetches and
      // blanks its holder.
      releaseImage(info);
    }
    return createImage(uri, imageOrigin, opts, callerContext, resources, imageListener);
  }

  @Override
  public void onImageRequested(ImageController imageInfo, ImageListener listener) {
    final VitoImage image = (VitoImage) imageInfo;
    if (listener != null) {
      image.listener = listener;
    }
    // A finished image is shown again without a new fetch and without any listener events.
    if (image.finalDrawable != null) {
      show(image, image.finalDrawable);
      return;
    }
    if (image.dataSource != null) {
      // Still loading: the result lands in the holder the image is now linked to.
      return;
    }
    // Order matters here: the placeholder goes first, then the low-resolution fetch, then the main
    // fetch, so a fast low-resolution result can replace the placeholder before the final image
    // arrives.
    show(image, image.options.placeholder);
    if (image.listener != null) {
      image.listener.onSubmit(image.requestId, image.callerContext);
    }
    // Only a multi-source without a uri can have a low-resolution request; a plain uri never
    // fetches one.
    if (image.uri == null && image.imageOrigin != null && image.imageOrigin.lowResRequest != null) {
      fetchLowRes(image);
    }
    fetch(image, 0);
  }

  private void fetch(final VitoImage image, final int index) {
    final Object source = image.source(index);
    if (source == null) {
      // With no source at all, a failed DataSource2 is built so that onImageFailed can report a
      // cause through the same path as a real failure.
      DataSource2 empty = new DataSource2();
      empty.setFailure(new IllegalArgumentException("No image source for request " + image.requestId));
      onImageFailed(image, empty);
      return;
    }
    // The cache check comes before the fetch, so origin records whether the image was cached when
    // it was asked for.
    image.origin = fetcher.isInCache(source) ? ORIGIN_MEMORY_CACHE : ORIGIN_DECODED;
    final DataSource2 dataSource = fetcher.fetchDecodedImage(source, callerContextOf(image));
    image.dataSource = dataSource;
    onImageStarted(image, dataSource);
    dataSource.subscribe(new BaseDataSubscriber() {
      @Override
      public void onNewResult(DataSource2 result) {
        if (!result.isFinished()) {
          return;
        }
        // A result from a fetch that was released or replaced no longer matches image.dataSource,
        // so it is closed and ignored.
        if (image.dataSource != result) {
          result.close();
          return;
        }
        try {
          // The result is closed in finally, whether onImageLoaded returns or throws.
          onImageLoaded(image, result);
        } finally {
          result.close();
        }
      }

      @Override
      public void onFailure(DataSource2 result) {
        if (image.dataSource != result) {
          result.close();
          return;
        }
        try {
          // With sources A, B and C, a failure of A fetches B at index 1. A failure of C, whose
          // next index gives null, ends in onImageFailed with C's data source.
          if (image.source(index + 1) != null) {
            fetch(image, index + 1);
          } else {
            onImageFailed(image, result);
          }
        } finally {
          result.close();
        }
      }

      @Override
      public void onCancellation(DataSource2 result) {
        // Cancellation tells no listener. onImageCancelled forgets the data source only if it is
        // still the current one, so a later request can fetch again.
        onImageCancelled(image, result);
      }
    }, uiExecutor);
  }

  private void fetchLowRes(final VitoImage image) {
    final DataSource2 dataSource = fetcher.fetchDecodedImage(image.imageOrigin.lowResRequest, callerContextOf(image));
    image.lowResDataSource = dataSource;
    dataSource.subscribe(new BaseDataSubscriber() {
      @Override
      public void onFetched(CloseableReference reference) {
        Drawable drawable = reference == null ? null : toDrawable(image, reference);
        // The low-resolution image shows only while its fetch is still current and no final image
        // exists, so a late low-resolution result never covers the final one.
        if (drawable != null && image.lowResDataSource == dataSource && image.finalDrawable == null) {
          show(image, drawable);
        }
      }
    }, uiExecutor);
  }

  private static CallerContext callerContextOf(VitoImage image) {
    // A caller context of any other type is passed to the fetcher as null.
    return image.callerContext instanceof CallerContext ? (CallerContext) image.callerContext : null;
  }

  private static Drawable toDrawable(VitoImage image, CloseableReference reference) {
    Object decoded = reference.get();
    // Only a decoded single bitmap becomes a drawable. Any other decoded kind gives null, which
    // onImageLoaded treats as a failure.
    if (decoded instanceof SingleBitmapImage && ((SingleBitmapImage) decoded).getBitmap() != null) {
      return new BitmapDrawable(image.resources, ((SingleBitmapImage) decoded).getBitmap());
    }
    return null;
  }

  private static void show(VitoImage image, Drawable drawable) {
    // An image not yet attached to a holder shows nothing, and the drawable is not kept for later.
    if (image.request != null) {
      image.request.setDrawable(drawable);
    }
  }

  @Override
  public void releaseImage(ImageController imageInfo) {
    final VitoImage image = (VitoImage) imageInfo;
    // The fields are cleared before anything is closed, so callbacks that arrive afterwards see a
    // mismatch and close their result instead of showing it.
    DataSource2 dataSource = image.dataSource;
    DataSource2 lowRes = image.lowResDataSource;
    image.dataSource = null;
    image.lowResDataSource = null;
    image.finalDrawable = null;
    if (dataSource != null) {
      dataSource.close();
    }
    if (lowRes != null) {
      lowRes.close();
    }
    if (image.request != null) {
      image.request.setDrawable(null);
    }
  }

  @Override
  public void onImageStarted(ImageController imageInfo, ImageDataSource dataSource) {
    final VitoImage image = (VitoImage) imageInfo;
    if (image.listener != null) {
      image.listener.onRequestStarted(image.requestId);
    }
  }

  @Override
  public void onImageLoaded(ImageController imageInfo, ImageDataSource dataSource) {
    final VitoImage image = (VitoImage) imageInfo;
    final CloseableReference reference = (CloseableReference) dataSource.getResult();
    final Drawable drawable = reference == null ? null : toDrawable(image, reference);
    if (drawable == null) {
      onImageFailed(image, dataSource);
      return;
    }
    image.finalDrawable = drawable;
    // The final image ends the low-resolution fetch, so a late low-resolution result is dropped.
    if (image.lowResDataSource != null) {
      image.lowResDataSource.close();
      image.lowResDataSource = null;
    }
    show(image, drawable);
    if (image.listener != null) {
      image.listener.onFinalImageSet(image.requestId, image.origin, (CloseableImage) reference.get(), drawable);
    }
  }

  /** The placeholder, or the low-resolution image, stays shown. */
  @Override
  public void onImageFailed(ImageController imageInfo, ImageDataSource dataSource) {
    final VitoImage image = (VitoImage) imageInfo;
    // With dataSource and finalDrawable both null, a later onImageRequested starts over with the
    // placeholder and source 0.
    image.dataSource = null;
    // The cause is null when the failure arrives without a DataSource2.
    Throwable cause = dataSource instanceof DataSource2 ? ((DataSource2) dataSource).getFailureCause() : null;
    if (image.listener != null) {
      image.listener.onFailure(image.requestId, image.options.placeholder, cause);
    }
  }

  @Override
  public void onImageCancelled(ImageController imageInfo, ImageDataSource dataSource) {
    final VitoImage image = (VitoImage) imageInfo;
    // A cancelled data source that was already replaced leaves the newer fetch in place.
    if (image.dataSource == dataSource) {
      image.dataSource = null;
    }
  }
}
