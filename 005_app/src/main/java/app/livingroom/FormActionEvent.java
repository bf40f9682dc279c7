/*
 * Data-less event posted when the form's action button is tapped.
 */
package app.livingroom;

public final class FormActionEvent implements Event {

}
