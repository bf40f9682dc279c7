/*
 * Failure handler holding the component context and the membership value captured before a toggle,
 * as built by ListAddContributorComponent when the toggle is tapped.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class ListEditEvent extends FailureHandler {
    public final ComponentContext context;
    public final Boolean isInList;

    public ListEditEvent(ComponentContext componentContext, Boolean valueOf) {
        this.context = componentContext;
        this.isInList = valueOf;
    }
}
