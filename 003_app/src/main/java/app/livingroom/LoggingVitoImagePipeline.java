/*
 * Wraps another VitoImagePipeline. createImage and updateImage delegate first, then record the
 * request uri in the returned controller's VitoImageExtras. onImageRequested reads that uri back
 * to choose a source type and maps the type to a name. For names outside an exclusion list, it
 * adds a marker to the request and logs a sampled analytics event, then always forwards to the
 * delegate. The start, load, failure, cancel and release callbacks forward unchanged.
 */
package app.livingroom;

import android.content.res.Resources;
import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delegating pipeline that tags images with their uri and logs image requests.
 */
public final class LoggingVitoImagePipeline implements VitoImagePipeline {
  public final ImageAnalyticsLogger analyticsLogger;
  public final DialtoneFeatureGate sessionState;
  public final AnalyticsEventFactory3 logger;
  /**
   * All pipeline work is done by this wrapped pipeline; this class only adds tagging and logging
   * around it.
   */
  private final VitoImagePipeline delegate;

  public LoggingVitoImagePipeline(
    final VitoImagePipeline delegate,
    final ImageAnalyticsLogger analyticsLogger,
    final DialtoneFeatureGate sessionState,
    final AnalyticsEventFactory3 logger) {
    this.delegate = delegate;
    this.analyticsLogger = analyticsLogger;
    this.sessionState = sessionState;
    this.logger = logger;
  }

  @Override
  public final ImageController createImage(
    final Uri uri,
    final MultiImageSource imageOrigin,
    final ImageAttachmentOptions opts,
    final Object callerContext,
    final Resources resources,
    final ImageListener imageListener) {

    final ImageController controller = delegate.createImage(
      uri,
      imageOrigin,
      opts,
      callerContext,
      resources,
      imageListener);

    // The uri is written after delegation, so a reused controller's extras carry the newest uri.
    final VitoImageExtras extras = getExtras(controller);
    extras.uri = uri;
    controller.extras = extras;
    return controller;
  }

  @Override
  public final void onImageStarted(
    final ImageController imageInfo,
    final ImageDataSource dataSource) {
    delegate.onImageStarted(imageInfo, dataSource);
  }

  @Override
  public final void releaseImage(final ImageController imageInfo) {
    delegate.releaseImage(imageInfo);
  }

  @Override
  public final void onImageLoaded(
    final ImageController imageInfo,
    final ImageDataSource dataSource) {
    delegate.onImageLoaded(imageInfo, dataSource);
  }

  @Override
  public final void onImageFailed(
    final ImageController imageInfo,
    final ImageDataSource dataSource) {
    delegate.onImageFailed(imageInfo, dataSource);
  }

  @Override
  public final ImageController updateImage(
    final ImageController imageInfo,
    final Uri uri,
    final MultiImageSource imageOrigin,
    final ImageAttachmentOptions opts,
    final Object callerContext,
    final Resources resources,
    final ImageListener imageListener) {
    final ImageController controller = delegate.updateImage(
      imageInfo,
      uri,
      imageOrigin,
      opts,
      callerContext,
      resources,
      imageListener);

    // As in createImage, the uri is overwritten on the controller that the delegate returns.
    final VitoImageExtras extras = getExtras(controller);
    extras.uri = uri;
    controller.extras = extras;
    return controller;
  }

  @Override
  public final void onImageCancelled(
    final ImageController imageInfo,
    final ImageDataSource dataSource) {
    delegate.onImageCancelled(imageInfo, dataSource);
  }

  @Override
  public final void onImageRequested(final ImageController imageInfo, final ImageListener imageListener) {
      Integer sourceType = VisibilityState2.DEFAULT;
      // The uri is null unless createImage or updateImage of this class tagged the controller.
      final Uri uri = getExtras(imageInfo).uri;
      // Only an exact path match counts; a uri with a different path keeps the default source
      // type.
      if (uri != null && "/safe_image.php".equals(uri.getPath())) {
        sourceType = VisibilityState2.SAFE_IMAGE;
      }
      getSourceName(sourceType);
      new ImageSourceHolder(sourceType);
      getExtras(imageInfo);
      getExtras(imageInfo);
      getExtras(imageInfo);
      final String sourceName = getSourceName(sourceType);

      if (!sourceName.equals("cover_photo") && !sourceName.equals(StringTable.getString(97)) && !sourceName.equals(StringConstants3.getString(25))) {
        ImageLoadMarker marker = new ImageLoadMarker();
        // This dereferences imageInfo.request, so callers must set it first, as
        // FrescoVitoImageComponent.loadImage does.
        imageInfo.request.addMarker(3, marker);
        USLEBaseShape0S0000000 builder = USLEBaseShape0S0000000.A00(logger, 49);
        // The event is filled and logged only when the builder reports that it is sampled.
        if (((AnalyticsEventBuilder) builder).isSampled()) {
            try {
              ((AnalyticsEventBuilder) builder.A0H("", 55).A0H("", 136).A0H(new JSONObject().put("product", sessionState.isFeatureEnabled(DialtoneFeature.AUTOFLEX) ? "autoflex" : "flex").toString(), 150).A0C(false, 32)).log();
            } catch(JSONException e) {
              // Ignored.
            }
          }
        }

    getExtras(imageInfo);
    // Forwarding happens on every path, whether or not anything was logged.
    delegate.onImageRequested(imageInfo, imageListener);
  }

  /**
   * Extras are created on first access; if extras holds some other type, the cast throws
   * ClassCastException.
   */
  private static VitoImageExtras getExtras(final ImageController controller) {
    Object extras = controller.extras;
    if (extras == null) {
      extras = new VitoImageExtras();
      controller.extras = extras;
    }
    return (VitoImageExtras) extras;
  }

  /**
   * Maps a source type to the name used for logging.
   */
  private static String getSourceName(Integer src) {
    final String name;
    // The switch unboxes src, so a null argument throws NullPointerException. For example, 3 gives
    // "ALBUM" and 0 or 9 gives "PHOTO".
    switch(src) {
      case 1:
        name = "VIDEO";
        break;
      case 2:
        name = "LINK";
        break;
      case 3:
        name = "ALBUM";
        break;
      case 4:
        name = "STICKER";
        break;
      case 5:
        name = "GIF";
        break;
      case 6:
        name = "MESSENGER_DAY";
        break;
      case 7:
        name = StringPool.getString(346);
        break;
      case 8:
        name = "MESSENGER_LOCATION";
        break;
      default:
        name = "PHOTO";
        break;
    }
    return name;
  }
}
