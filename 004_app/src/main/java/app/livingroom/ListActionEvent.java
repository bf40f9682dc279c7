/*
 * Failure handler that stores a cancel callback and the component context it is built with, and
 * exposes both as final fields.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class ListActionEvent extends FailureHandler {
    public final CancelCallback listener;
    public final ComponentContext context;

    public ListActionEvent(CancelCallback cancelListener, ComponentContext componentContext) {
        this.listener = cancelListener;
        this.context = componentContext;
    }
}
