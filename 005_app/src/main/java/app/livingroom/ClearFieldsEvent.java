/*
 * Clear request event; FormResetHandler subscribes to it and wipes the form's inputs.
 */
package app.livingroom;

public final class ClearFieldsEvent implements Event2, Event {

  @Override
  public final int getType() {
    return 49;
  }
}
