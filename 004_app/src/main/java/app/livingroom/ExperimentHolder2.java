/*
 * Wraps the GatekeeperStore from MobileConfigProvider; ExpandToggleSpan casts it to ConfigReader
 * to read a boolean flag on each click.
 */
package app.livingroom;

public final class ExperimentHolder2
{
  public final GatekeeperStore experiments;
  
  private ExperimentHolder2(InjectorContext paramInjectorContext)
  {
    this.experiments = MobileConfigProvider.getStore(paramInjectorContext);
  }
  
  public static final ExperimentHolder2 create(InjectorContext paramInjectorContext)
  {
    return new ExperimentHolder2(paramInjectorContext);
  }
}
