/*
 * Base for form handlers whose event type is fixed to FormStateEvent.
 */
package app.livingroom;

public abstract class AbstractEventHandler extends BaseFormEventHandler {
  @Override
  public final Class getEventType() {
    return FormStateEvent.class;
  }
}
