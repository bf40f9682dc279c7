/*
 * Renders one feed image. It builds a request from the URI, chooses a bitmap config from two
 * gatekeeper flags and the size hints, and may prefetch the request through a listener taken from
 * tree props. It then builds a controller from the injected provider and hands the controller and
 * the display props to an FbFrescoComponent builder. create attaches a new instance to a builder.
 * applyProps should run before layout so that contextChain and listener are filled in.
 * onCreateLayout reads every prop once into locals, and the unset scale types fall back to
 * FrescoImageDefaults.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.drawee.controller.ControllerListener;

public final class FrescoImageComponent extends Component {

    @Comparable(type = 13)
    public Uri imageUri;

    /**
     * Defaults to 1, a square, and is passed through unchanged.
     */
    @Comparable(type = 0)
    public float aspectRatio = 1.0f;

    @Comparable(type = 13)
    public CallerContext callerContext;

    @Comparable(type = 13)
    public ImageScaleType actualScale = FrescoImageDefaults.actualScale;

    @Comparable(type = 13)
    public Drawable backgroundDrawable;

    @Comparable(type = 13)
    public Drawable failureDrawable;

    @Comparable(type = 13)
    public ImageScaleType failureScale = FrescoImageDefaults.failureScale;

    @Comparable(type = 13)
    public Drawable placeholderDrawable;

    @Comparable(type = 13)
    public ImageScaleType placeholderScale = FrescoImageDefaults.placeholderScale;

    @Comparable(type = 13)
    public PointF focusPoint;

    /**
     * Defaults to 300 and is passed through unchanged.
     */
    @Comparable(type = 3)
    public int fadeDuration = 300;

    @Comparable(type = 13)
    public Drawable overlayDrawable;

    @Comparable(type = 13)
    public ImageScaleType retryScale = FrescoImageDefaults.retryScale;

    @Comparable(type = 13)
    public String imageId;

    /**
     * Despite its name, it becomes the request's postprocessor.
     */
    @Comparable(type = 13)
    public BitmapPostprocessor requestListener;

    /**
     * Passed to the controller builder as its cover callback.
     */
    @Comparable(type = 13)
    public ControllerListener imageOptions;

    /**
     * Travels only inside the attachment options. The request's own decode options are always
     * DEFAULTS.
     */
    @Comparable(type = 13)
    public ImageDecodeOptions decodeOptions;

    /**
     * When true, RGB_565 is never chosen.
     */
    @Comparable(type = 3)
    public boolean preferSmall;

    @Comparable(type = 13)
    public FeedActionHost analyticsListener;

    /**
     * If isSmall is set, RGB_565 is never chosen. The value is also passed to the child builder.
     */
    @Comparable(type = 13)
    public ImageSizeOptions imageState;

    @Comparable(type = 13)
    public ImageScaleType overlayScale = FrescoImageDefaults.overlayScale;

    /**
     * When true and a listener exists, the request is fetched during layout.
     */
    @Comparable(type = 3)
    public boolean isPrefetch = false;

    /**
     * Set only by applyProps, from tree props. It becomes the parent of the chain built in layout.
     */
    @Comparable(type = 13)
    public ContextChain contextChain;

    @Comparable(type = 13)
    public CallerContextAwareListener listener;

    // Services
    public InjectedProvider controllerBuilderProvider;
    /**
     * Snapshot at index 2, taken in the constructor. Layout resolves the gatekeeper store through
     * it.
     */
    public ScopeSnapshot contextHolder;
    /** A shadow to cast under the image; none when null. */
    public ShadowConfig shadowConfig;

    public FrescoImageComponent(Context context) {
        super("FbFeedFrescoImage");

        ServiceLocator injector = ServiceLocator.get(context);
        contextHolder = new ScopeSnapshot(2, injector);
        controllerBuilderProvider = ImageRequestBuilder2.getProvider(injector);
    }

    /**
     * Creates the component, binds it to the builder with the given context, and clears the
     * builder's BitSet before returning it.
     */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext componentContext) {
        ComponentBuilderCBuilderShape0_0S0300000 componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(130);
        FrescoImageComponent component = new FrescoImageComponent(componentContext.androidContext);
        componentBuilder.A0u(componentContext, 0, 0, component);
        componentBuilder.A02 = component;
        ((BitSet) componentBuilder.A00).clear();
        return componentBuilder;
    }

    /**
     * A null container leaves contextChain and listener as they were.
     */
    public final void applyProps(TreeProps stateContainer) {
        if (stateContainer != null) {
            contextChain = (ContextChain) stateContainer.get(ContextChain.class);
            listener = (CallerContextAwareListener) stateContainer.get(CallerContextAwareListener.class);
        }
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Uri paramUri = imageUri;
        CallerContext paramCallerContext = callerContext;
        FeedActionHost paramAnalyticsListener = analyticsListener;
        boolean isPrefetchImage = isPrefetch;
        ImageSizeOptions paramImageState = imageState;
        ImageScaleType paramOverlayScale = overlayScale;
        PointF paramFocusPoint = focusPoint;
        Drawable paramPlaceholderDrawable = placeholderDrawable;
        ImageScaleType paramActualScale = actualScale;
        ImageScaleType paramPlaceholderScale = placeholderScale;
        Drawable paramFailureDrawable = failureDrawable;
        ImageScaleType paramFailureScale = failureScale;
        int paramFadeDuration = fadeDuration;
        Drawable paramOverlayDrawable = overlayDrawable;
        ImageScaleType paramRetryScale = retryScale;
        Drawable paramBackgroundDrawable = backgroundDrawable;
        float paramAspectRatio = aspectRatio;
        BitmapPostprocessor paramRequestListener = requestListener;
        String paramImageId = imageId;
        ControllerListener paramImageOptions = imageOptions;
        ImageDecodeOptions paramDecodeOptions = decodeOptions;
        boolean paramPreferSmall = preferSmall;
        InjectedProvider localControllerBuilderProvider = controllerBuilderProvider;
        ScopeSnapshot scopeSnapshot = contextHolder;

        GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator.getInstance(1, 41425, scopeSnapshot);
        CallerContextAwareListener listener = this.listener;
        ContextChain contextChain = this.contextChain;

        // A null URI becomes Uri.EMPTY, so the request builder always receives a URI.
        if (paramUri == null) {
            paramUri = Uri.EMPTY;
        }

        // Adds a node named after this spec under the chain from tree props, then merges it into
        // the caller context used for fetching, binding and the controller.
        ContextChain contextChain2 = new ContextChain("i", "FbFeedFrescoImageSpec", contextChain);
        CallerContext finalCallerContext = CallerContext.A01(paramCallerContext, contextChain2);

        // RGB_565 is used only when the first flag is off, the second is on, the image is not
        // small and preferSmall is false. Example: flags off and on, imageState null and
        // preferSmall false give RGB_565; with preferSmall true the result is ARGB_8888.
        boolean useRGB565 = false;
        boolean gatekeeperEnabled = gatekeeperStore.isEnabled(282424168547769L);
        if (!gatekeeperEnabled && gatekeeperStore.isEnabled(288978284585873L)) {
            if (paramImageState == null || !paramImageState.isSmall) {
                useRGB565 = !paramPreferSmall;
            }
        }
        Bitmap.Config bitmapConfig = useRGB565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;

        ImageAttachmentOptionsBuilder imageOptionsBuilder = ImageAttachmentOptions.newBuilder();
        imageOptionsBuilder.bitmapConfig = bitmapConfig;
        imageOptionsBuilder.decodeOptions = paramDecodeOptions;
        ImageAttachmentOptions imageOptions = imageOptionsBuilder.build();

        ImageRequestBuilder3 imageRequestBuilder = ImageRequestBuilder3.fromUri(paramUri);
        imageRequestBuilder.postprocessor = paramRequestListener;
        imageRequestBuilder.imageOptions = imageOptions;
        imageRequestBuilder.decodeOptions = ImageDecodeOptions.DEFAULTS;
        ImageRequest2 imageRequest = imageRequestBuilder.build();

        // Fetch image
        boolean bl = gatekeeperStore.getBool(283291748076090L, false);
        // A prefetch happens when either isPrefetch or the flag is set, and only if a listener
        // came from tree props; otherwise it is skipped.
        if ((isPrefetchImage || bl) && listener != null) {
            listener.fetchImage(imageRequest, finalCallerContext);
        }

        // Each layout takes a new controller builder from the provider.
        ImageRequestBuilder2 controllerBuilder = (ImageRequestBuilder2) localControllerBuilderProvider.get();
        ((ImageRequestBuilderBase) controllerBuilder).setImageRequest(imageRequest);
        controllerBuilder.setCallerContext(finalCallerContext);
        ((ImageRequestBuilderBase) controllerBuilder).setCoverCallback(paramImageOptions);
        ImageController imageController = controllerBuilder.build();

        // analyticsListener is optional. When set, it is told of the request and its caller context.
        if (paramAnalyticsListener != null) {
            paramAnalyticsListener.onBind(imageRequest, finalCallerContext);
        }

        ComponentBuilderCBuilderShape0_0S0300000 componentBuilder = FbFrescoComponent.create(c);
        componentBuilder.A2R(imageController);
        componentBuilder.A2E(paramPlaceholderDrawable, 2);
        FbFrescoComponent componentBuilderfbImagewdimensions = (FbFrescoComponent) componentBuilder.A02;
        componentBuilderfbImagewdimensions.actualScale = paramActualScale;
        // The focus point hint and the overlay color are always cleared here, whatever the props
        // hold.
        componentBuilderfbImagewdimensions.focusPointHint = null;
        componentBuilderfbImagewdimensions.placeholderScale = paramPlaceholderScale;
        componentBuilderfbImagewdimensions.failureDrawable = paramFailureDrawable;
        componentBuilderfbImagewdimensions.failureScale = paramFailureScale;
        componentBuilderfbImagewdimensions.fadeDuration = paramFadeDuration;
        componentBuilderfbImagewdimensions.overlayDrawable = paramOverlayDrawable;
        componentBuilderfbImagewdimensions.retryScale = paramRetryScale;
        componentBuilderfbImagewdimensions.aspectRatio = paramAspectRatio;
        componentBuilder.A2Q(paramImageState);
        componentBuilderfbImagewdimensions.backgroundDrawable = paramBackgroundDrawable;
        componentBuilder.A2P(paramOverlayScale);
        componentBuilderfbImagewdimensions.focusPoint = paramFocusPoint;
        componentBuilderfbImagewdimensions.overlayColor = null;
        componentBuilder.A0G(0.0f);
        // The image is raised by the shadow's offset, so its view casts the shadow below it.
        if (shadowConfig != null) {
            ((ComponentBuilder) componentBuilder).shadowElevationDip(shadowConfig.offsetY);
        }
        // Returns the built FbFrescoComponent that carries the controller and all the display
        // props.
        return componentBuilder.A1w();
    }
}
