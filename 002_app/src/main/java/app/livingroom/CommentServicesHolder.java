/*
 * Holds one ActionLinkHelper, created from the injector context when constructed.
 */
package app.livingroom;

public final class CommentServicesHolder {
   public final ActionLinkHelper store;

   public CommentServicesHolder(InjectorContext injectorContext) {
      this.store = ActionLinkHelper.create(injectorContext);
   }
}
