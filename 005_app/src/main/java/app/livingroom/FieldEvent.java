/*
 * Event wrapping the one input field it concerns.
 */
package app.livingroom;

public final class FieldEvent implements Event {

  public final InputFieldInfo field;

  public FieldEvent(InputFieldInfo field) {
    this.field = field;
  }
}
