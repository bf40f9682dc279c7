// Stand-in for Litho's Row: a container that lays its children out left to right.
package com.facebook.litho;

import com.facebook.yoga.YogaFlexDirection;

public class Row extends FlexContainer {
    public Row() {
        super("Row", YogaFlexDirection.ROW);
    }

    public static Builder create(ComponentContext c) {
        Builder builder = new Builder();
        builder.init(c, new Row());
        return builder;
    }

    public static final class Builder extends FlexContainer.Builder<Builder> {
        @Override
        public Builder getThis() {
            return this;
        }
    }
}
