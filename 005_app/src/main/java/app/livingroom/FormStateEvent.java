package app.livingroom;

/**
 * Posted on the lead form's bus when the state of the form changes; it carries no data.
 */
public final class FormStateEvent implements Event {
}
