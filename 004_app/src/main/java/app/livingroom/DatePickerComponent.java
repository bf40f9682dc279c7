/*
 * Keeps its props in the injector field, which DatePickedListener uses to find the model for the
 * picked date.
 */
package app.livingroom;

public final class DatePickerComponent extends ScopedComponent {
   public final ComponentProps2 injector;

   public DatePickerComponent(ComponentProps2 props, TemplateContext templateContext) {
      super(props, templateContext);
      this.injector = props;
   }
}
