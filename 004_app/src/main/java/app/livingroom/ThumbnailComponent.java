/*
 * A scoped component that keeps its props in injector, plus a ScopeSnapshot built from argument 1
 * and the injector context in the non-final frameCache field.
 */
package app.livingroom;

public final class ThumbnailComponent extends ScopedComponent {
   public ScopeSnapshot frameCache;
   public final ComponentProps2 injector;

   public ThumbnailComponent(InjectorContext injectorContext, ComponentProps2 props, TemplateContext templateContext) {
      super(props, templateContext);
      this.frameCache = new ScopeSnapshot(1, injectorContext);
      this.injector = props;
   }
}
