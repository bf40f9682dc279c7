/*
 * Failure handler that stores a component context and a membership flag, both as final fields set
 * once in the constructor.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class ListMembershipEvent extends FailureHandler {
    public final ComponentContext componentContext;
    public final Boolean isMember;

    public ListMembershipEvent(ComponentContext componentContext, Boolean valueOf) {
        this.componentContext = componentContext;
        this.isMember = valueOf;
    }
}
