/*
 * Owned component that holds the living room event bus taken from its injector context.
 */
package app.livingroom;

public final class QueueBarPlugin extends OwnedComponent {
  public final LivingRoomEventBus queueStore;
  
  public QueueBarPlugin(InjectorContext injectorContext, ComponentProps2 props, TemplateContext templateContext) {
    super(props, templateContext);
    this.queueStore = LivingRoomEventBus.getInstance(injectorContext);
  }
}
