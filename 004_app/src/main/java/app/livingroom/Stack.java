package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.FlexContainer;
import com.facebook.yoga.YogaFlexDirection;

/**
 * A container that holds its children in one column, the way Column does; its builder is
 * StackBuilder.
 */
public final class Stack extends FlexContainer {
    public Stack() {
        super("Stack", YogaFlexDirection.COLUMN);
    }

    public static StackBuilder create(ComponentContext context) {
        StackBuilder builder = new StackBuilder();
        builder.init(context, new Stack());
        return builder;
    }
}
