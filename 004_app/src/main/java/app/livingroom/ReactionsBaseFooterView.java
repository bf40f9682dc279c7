/*
 * Final subclass of FailureHandler that adds no fields or behavior.
 */
package app.livingroom;

public final class ReactionsBaseFooterView extends FailureHandler {
}
