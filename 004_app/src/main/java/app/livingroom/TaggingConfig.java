package app.livingroom;

/** The tagging experiment config: the mobile config the sheet's tag-friends gates are read from. */
public final class TaggingConfig {
  public final GatekeeperStore mobileConfig;

  public TaggingConfig(InjectorContext injectorContext) {
    this.mobileConfig = MobileConfigProvider.getInstance(injectorContext);
  }
}
