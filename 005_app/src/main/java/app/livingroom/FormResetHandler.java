/*
 * Handles ClearFieldsEvent by clearing all inputs first and then resetting the fragment's form
 * state.
 */
package app.livingroom;

/**
 * Resets all field inputs on a clear request.
 */
public final class FormResetHandler extends BaseFormEventHandler {

  public LeadGenUserInputFormFragment controller;

  /**
   * Leaves controller null, so it must be assigned before any event arrives; onEvent reads it
   * unchecked.
   */
  public FormResetHandler() {}

  public FormResetHandler(LeadGenUserInputFormFragment controller) {
    this.controller = controller;
  }

  @Override
  public final Class getEventType() {
    return ClearFieldsEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    this.controller.formState.clearInputs();
    this.controller.formState.reset();
  }
}
