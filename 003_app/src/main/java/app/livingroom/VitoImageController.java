/*
 * Pairs the config and the image pipeline that a component's images load with. The first
 * constructor takes both as given. The second builds a default VitoConfig and a pipeline over the
 * image fetcher, then keeps the other services it receives in public fields, which stay null when
 * the first constructor is used.
 */
package app.livingroom;

/**
 * The config and the pipeline that load one component's images.
 */
public class VitoImageController {
    /**
     * A process-wide slot, volatile so that a controller stored by one thread is seen by the
     * others.
     */
    public static volatile VitoImageController instance;

  public final VitoConfig config;
  public final VitoImagePipeline pipeline;

  public ImagePipelineFactory pipelineFactory;
  public DraweeHook draweeHook;
  public BitmapPrepareProvider bitmapPrepareProvider;
  public CallerContextResolver callerContextResolver;
  public ExecutorSupplier executorSupplier;
  public VisibilityTracker visibilityTracker;

  public VitoImageController(VitoConfig config, VitoImagePipeline pipeline) {
    this.config = config;
    this.pipeline = pipeline;
  }

  /** The app's controller: the default config, fetching through the image fetcher. */
  public VitoImageController(ImageFetcher imageFetcher, ImagePipelineFactory pipelineFactory, DraweeHook draweeHook, BitmapPrepareProvider bitmapPrepareProvider, CallerContextResolver callerContextResolver, ExecutorSupplier executorSupplier, VisibilityTracker visibilityTracker) {
    this(new VitoConfig(), new VitoImagePipelineImpl(imageFetcher));
    this.pipelineFactory = pipelineFactory;
    this.draweeHook = draweeHook;
    this.bitmapPrepareProvider = bitmapPrepareProvider;
    this.callerContextResolver = callerContextResolver;
    this.executorSupplier = executorSupplier;
    this.visibilityTracker = visibilityTracker;
  }
}
