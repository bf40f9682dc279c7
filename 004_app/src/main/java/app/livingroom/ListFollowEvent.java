/*
 * Failure handler that stores a component context and a followed flag, both as final fields set
 * once in the constructor.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class ListFollowEvent extends FailureHandler {
    public final ComponentContext componentContext;
    public final Boolean followed;

    public ListFollowEvent(ComponentContext componentContext, Boolean valueOf) {
        this.componentContext = componentContext;
        this.followed = valueOf;
    }
}
