/*
 * Builder for Stack: init passes the Stack to Litho's FlexContainer builder and keeps it in stack,
 * and getThis lets chained setters return StackBuilder.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.FlexContainer;

public final class StackBuilder extends FlexContainer.Builder<StackBuilder> {
    public Stack stack;

    protected void init(ComponentContext context, Stack stack) {
        super.init(context, stack);
        this.stack = stack;
    }

    @Override
    public StackBuilder getThis() {
        return this;
    }
}
