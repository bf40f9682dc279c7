/*
 * Data-less marker event for a form submission.
 */
package app.livingroom;

public final class FormSubmitEvent implements Event {

}
