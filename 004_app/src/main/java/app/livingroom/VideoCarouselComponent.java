/*
 * A scoped component that keeps its props in injector, plus a ScopeSnapshot built from argument 3
 * and the injector context in the non-final textureCache field.
 */
package app.livingroom;

public final class VideoCarouselComponent extends ScopedComponent {
   public ScopeSnapshot textureCache;
   public final ComponentProps2 injector;

   public VideoCarouselComponent(InjectorContext injectorContext, ComponentProps2 props, TemplateContext templateContext) {
      super(props, templateContext);
      this.textureCache = new ScopeSnapshot(3, injectorContext);
      this.injector = props;
   }
}
