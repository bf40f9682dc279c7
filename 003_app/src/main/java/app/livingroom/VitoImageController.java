package app.livingroom;

/**
 * The config and the pipeline that load one component's images.
 */
public class VitoImageController {
    public static volatile VitoImageController instance;

  public final VitoConfig config;
  public final VitoImagePipeline pipeline;

  public VitoImageController(VitoConfig config, VitoImagePipeline pipeline) {
    this.config = config;
    this.pipeline = pipeline;
  }
}
