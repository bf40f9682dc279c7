package app.livingroom;

public final class QueueBarPluginWithInjector extends OwnedComponent {
  public ScopeSnapshot injector;
  
  public final PluginProps props;
  
  /**
   * Keeps the props and a one-entry injector snapshot next to the owned component state.
   */
  public QueueBarPluginWithInjector(InjectorContext injectorContext, PluginProps props, TemplateContext templateContext) {
    super(props, templateContext);
    this.injector = new ScopeSnapshot(1, injectorContext);
    this.props = props;
  }
}
