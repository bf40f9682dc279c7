package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/**
 * The app's Vito images (service 41629): the default controller reads its flags from the
 * gatekeeper store and fetches through the image fetcher.
 */
public final class VitoContext {
  public final VitoImageController defaultController;

  public VitoContext(InjectorLike injector) {
    this.defaultController = new VitoImageController(
      new GatekeeperVitoConfig((GatekeeperStore) ServiceLocator.getInstance(0, 41425, injector), true),
      new VitoImagePipelineImpl((ImageFetcher) ServiceLocator.getInstance(0, 41651, injector)));
  }

  /**
   * The controller a component gave, else the default one.
   */
  public VitoImageController resolve(CallerContext callerContext, VitoImageController controller) {
    return controller != null ? controller : defaultController;
  }
}
