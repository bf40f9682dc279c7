/*
 * Defines the image lifecycle: creating or updating a controller for a uri, announcing the
 * request, releasing it, and reporting start, load, failure and cancel for a data source.
 * FrescoVitoImageComponent calls updateImage, onImageRequested and releaseImage on mount and
 * unmount. LoggingVitoImagePipeline implements it by decorating another instance.
 */
package app.livingroom;

import android.content.res.Resources;
import android.net.Uri;

public interface VitoImagePipeline {

  ImageController createImage(
    Uri uri,
    MultiImageSource imageOrigin,
    ImageAttachmentOptions opts,
    Object callerContext,
    Resources resources,
    ImageListener imageListener);

  /**
   * The returned controller can differ from info, which is why callers store the result back.
   */
  ImageController updateImage(
    ImageController info,
    Uri uri,
    MultiImageSource imageOrigin,
    ImageAttachmentOptions opts,
    Object callerContext,
    Resources resources,
    ImageListener imageListener);

  /**
   * Callers set imageInfo.request before this call, and the logging implementation depends on it.
   */
  void onImageRequested(ImageController imageInfo, ImageListener listener);

  /**
   * This is called on unmount for the controller bound on mount.
   */
  void releaseImage(ImageController imageInfo);

  void onImageStarted(
    ImageController imageInfo,
    ImageDataSource dataSource);

  void onImageLoaded(
    ImageController imageInfo,
    ImageDataSource dataSource);

  void onImageFailed(
    ImageController imageInfo,
    ImageDataSource dataSource);

  void onImageCancelled(
    ImageController imageInfo,
    ImageDataSource dataSource);
}
