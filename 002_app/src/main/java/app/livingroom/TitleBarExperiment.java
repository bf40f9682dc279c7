package app.livingroom;

/**
 * Reads one gatekeeper flag through a store created from the injector when the object is built.
 * Each call to isEnabled queries the store again.
 */
public final class TitleBarExperiment {
  private final GatekeeperStore mGatekeeperStore;

  private TitleBarExperiment(InjectorLike injectorLike) {
    mGatekeeperStore = MobileConfigProvider.create(injectorLike);
  }

  public boolean isEnabled() {
    return mGatekeeperStore.isEnabled(289442141054136L);
  }

  public static final TitleBarExperiment create(InjectorLike context) {
    return new TitleBarExperiment(context);
  }
}
