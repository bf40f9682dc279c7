/*
 * Base for form handlers whose event type is fixed to FormActionEvent.
 */
package app.livingroom;

public abstract class AbstractEmptyHandler extends BaseFormEventHandler {
  @Override
  public final Class getEventType() {
    return FormActionEvent.class;
  }
}
