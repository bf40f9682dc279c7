/*
 * Owned component that keeps its props and a scope snapshot of the injector context, from which
 * services can be resolved.
 */
package app.livingroom;

public final class QueueBarPluginWithInjector extends OwnedComponent {
  public ScopeSnapshot injector;
  
  public final ComponentProps2 props;
  
  public QueueBarPluginWithInjector(InjectorContext injectorContext, ComponentProps2 props, TemplateContext templateContext) {
    super(props, templateContext);
    this.injector = new ScopeSnapshot(1, injectorContext);
    this.props = props;
  }
}
