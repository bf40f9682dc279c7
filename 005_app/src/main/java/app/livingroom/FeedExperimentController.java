package app.livingroom;

/** Reads the fresh feed skip-materialization experiments from the mobile config store. */
public final class FeedExperimentController {
  public final ExperimentHolder holder;

  public FeedExperimentController(InjectorLike injector) {
    this.holder = ExperimentHolder.getInstance(injector);
  }
}
