/*
 * Declares a Litho mount component whose mount content is an ImageRequestHolder rather than a
 * view. On mount, loadImage resolves a pipeline from the VitoContext and either rebinds the
 * controller passed in as imageInfo or asks the pipeline to update the holder's own controller. On
 * unmount, fetchImage uses the same flagN test to release that same controller. The VitoConfig
 * decides the mount pool size, whether props are diffed, and which of the two paths runs.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DefaultMountContentPool;
import com.facebook.litho.MountContentPool;

public final class FrescoVitoImageComponent extends BaseComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Uri uri;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CallerContext callerContext;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ContextChain contextChain;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public VitoImageController controller;
  public ImageController imageInfo;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ImageListener listener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ImageAttachmentOptions imageOptions;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public MultiImageSource imageOrigin;
  @com.facebook.litho.annotations.Comparable(type = 0)
  public float aspectRatio = 1.0F;
  public ScopeSnapshot scope;
  @com.facebook.litho.annotations.Comparable(type = 14)
  public ImageStateHolder stateContainer;

  /**
   * The constructor is private, so instances are made only through create, which ties each one to
   * a builder.
   */
  private FrescoVitoImageComponent(Context context) {
    super("FbFrescoVitoImage");
    ServiceLocator injector = ServiceLocator.get(context);
    scope = new ScopeSnapshot(1, injector);
    stateContainer = new ImageStateHolder();
  }

  public static ComponentBuilderCBuilderShape4_0S0100000 create(ComponentContext c) {
    ComponentBuilderCBuilderShape4_0S0100000 builder = new ComponentBuilderCBuilderShape4_0S0100000(0);
    FrescoVitoImageComponent component = new FrescoVitoImageComponent(c.androidContext);
    builder.init(c, 0, 0, component);
    // The builder keeps a direct reference to the component so its setters can fill in the public
    // prop fields.
    builder.A00 = component;
    return builder;
  }

  // Returns true when the config disables diffing or any of the compared props changed.
  public static boolean shouldUpdate(
    final PropDiffing images,
    final PropDiffing multiPyramids,
    final PropDiffing originRequests,
    final PropDiffing imageOrigins,
    final PropDiffing styles,
    VitoContext vitoContext) {

    // A config with flag7 false makes every call return true, so updates are never skipped; the
    // config comes from a resolve with null caller context and controller.
    return !vitoContext.resolve(null, null).config.isFlag7() ||
      !StringUtil.isEqual(images.left, images.right) ||
      !StringUtil.isEqual(multiPyramids.left, multiPyramids.right) ||
      !StringUtil.isEqual(originRequests.left, originRequests.right) ||
      !StringUtil.isEqual(styles.left, styles.right) ||
      !StringUtil.isEqual(imageOrigins.left, imageOrigins.right);
  }

  /**
   * For example, a config whose getMaxConcurrency returns 5 and whose isFlagC returns false yields
   * DefaultMountContentPool(5, false).
   */
  public static MountContentPool computeLayoutProps(final VitoContext vitoContext) {
    if (vitoContext == null) {
      return new DefaultMountContentPool(3, true);
    }
    final VitoConfig config = vitoContext.defaultController.config;
    // The static caller-context flags are synced before the pool is built, each time a pool is
    // created.
    config.syncCallerContextFlags();
    final int concurrency = config.getMaxConcurrency();
    final boolean isFlagC = config.isFlagC();
    return new DefaultMountContentPool(concurrency, isFlagC);
  }

  /**
   * Requests the image for the holder. The existing image is reused unless the config asks
   * for a fresh one; otherwise the holder's image is updated through the pipeline.
   */
  public static void loadImage(
    final ComponentContext c,
    final ImageRequestHolder imageStateHolder,
    VitoContext vitoContext,
    CallerContext callerContext,
    VitoImageController controller,
    Uri uri,
    MultiImageSource imageOrigin,
    ImageAttachmentOptions opts,
    final ImageListener listener,
    final ImageController existingImage) {

    final VitoImagePipeline pipeline = vitoContext.resolve(callerContext, controller).pipeline;
    final VitoImageController resolvedContext = vitoContext.resolve(callerContext, controller);

    // Reuse happens only when flagN is false and a controller was supplied; with imageInfo null,
    // as after makeShallowCopy, the else branch runs.
    if (!resolvedContext.config.isFlagN() && existingImage != null) {
      existingImage.request = imageStateHolder;
      pipeline.onImageRequested(existingImage, listener);
      ImageMetrics.log(callerContext, existingImage.requestId, existingImage.sourceId);
    } else {
      // Null options are replaced by ImageAttachmentOptions.DEFAULT before they reach the
      // pipeline.
      final ImageAttachmentOptions attachmentOpts = opts == null ? ImageAttachmentOptions.DEFAULT : opts;
      // The holder's current controller goes to updateImage, and the result is stored back at 166
      // so that a later fetchImage can release it.
      final ImageController info = imageStateHolder.imageController;
      final ImageController imageInfo = vitoContext.resolve(callerContext, controller).pipeline.updateImage(
        info,
        uri,
        imageOrigin,
        attachmentOpts,
        callerContext,
        c.getResources(),
        null);
      imageStateHolder.imageController = imageInfo;
      // The back link to the holder is set before onImageRequested, because
      // LoggingVitoImagePipeline adds a marker through imageInfo.request.
      imageInfo.request = imageStateHolder;
      pipeline.onImageRequested(imageInfo, listener);
      ImageMetrics.log(callerContext, imageInfo.requestId, imageInfo.sourceId);
    }
  }

  /**
   * Releases the given image, or else the image held by the holder, through the resolved pipeline.
   */
  public static void fetchImage(
    final ImageRequestHolder imageStateHolder,
    VitoContext vitoContext,
    CallerContext callerContext,
    VitoImageController controller,
    ImageController imageInfo) {

    final VitoImageController resolvedContext = vitoContext.resolve(callerContext, controller);
    final VitoImagePipeline pipeline = resolvedContext.pipeline;

    // This mirrors the branch test in loadImage, so the controller released here is the one bound
    // on mount.
    if (!resolvedContext.config.isFlagN() && imageInfo != null) {
      imageInfo.request = imageStateHolder;
      pipeline.releaseImage(imageInfo);
    } else {
      final ImageController heldImage = imageStateHolder.imageController;
      // A holder whose controller was never set has nothing to release.
      if (heldImage != null) {
        pipeline.releaseImage(heldImage);
      }
    }
  }

  @Override
  public final Object createMountContent(Context context) {
    return new ImageRequestHolder();
  }

  @Override
  public final void onMount(ComponentContext c, Object content) {
    // The component's imageInfo goes in as existingImage, which selects the reuse path when flagN
    // is off.
    loadImage(c, (ImageRequestHolder) content, (VitoContext) ServiceLocator.getInstance(0, 41629, scope), callerContext, controller, uri,
      imageOrigin, imageOptions, listener, imageInfo);
  }

  @Override
  public final void onUnmount(ComponentContext c, Object content) {
    fetchImage((ImageRequestHolder) content, (VitoContext) ServiceLocator.getInstance(0, 41629, scope), callerContext, controller, imageInfo);
  }

  @Override
  public final int poolSize() {
    // Both this and the null fallback in computeLayoutProps use 3.
    return 3;
  }

  @Override
  public final MountContentPool onCreateMountContentPool() {
    return computeLayoutProps((VitoContext) ServiceLocator.getInstance(0, 41629, scope));
  }

  @Override
  public final BaseComponent makeShallowCopy() {
    FrescoVitoImageComponent component = (FrescoVitoImageComponent) super.makeShallowCopy();
    // Each copy gets its own state holder and no controller, so it never shares image state with
    // the original.
    component.imageInfo = null;
    component.stateContainer = new ImageStateHolder();
    return component;
  }
}
