/*
 * Adds nothing to ScopedComponent and only passes its props and template context on.
 */
package app.livingroom;

public final class ConfigurableSectionController extends ScopedComponent {
   public ConfigurableSectionController(ComponentProps2 props, TemplateContext templateContext) {
      super(props, templateContext);
   }
}
