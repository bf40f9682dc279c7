/*
 * A scoped component that, when built, fetches the shared WeakSingletonHolder through the injector
 * context and keeps it in holder.
 */
package app.livingroom;

public final class FeedSingletonComponent extends ScopedComponent {
   public final WeakSingletonHolder holder;

   public FeedSingletonComponent(InjectorContext injectorContext, ComponentProps2 props, TemplateContext templateContext) {
      super(props, templateContext);
      this.holder = WeakSingletonHolder.getInstance(injectorContext);
   }
}
