/*
 * Holds no fields or methods, and FormSubmitter keeps one.
 */
package app.livingroom;

public class FormSubmitArgs {
}
