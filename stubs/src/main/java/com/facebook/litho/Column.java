// Stand-in for Litho's Column: a container that lays its children out top to bottom.
package com.facebook.litho;

import com.facebook.yoga.YogaFlexDirection;

public class Column extends FlexContainer {
    public Column() {
        super("Column", YogaFlexDirection.COLUMN);
    }

    public static Builder create(ComponentContext c) {
        Builder builder = new Builder();
        builder.init(c, new Column());
        return builder;
    }

    public static final class Builder extends FlexContainer.Builder<Builder> {
        @Override
        public Builder getThis() {
            return this;
        }
    }
}
