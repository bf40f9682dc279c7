// Stand-in for the part Litho's Row and Column share: children laid out along one axis.
package com.facebook.litho;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores what the builder sets, but this stub's layout never reads wrap or alignContent and puts
 * every child on one line, unlike Litho, where Yoga wraps children onto new lines and aligns those
 * lines by alignContent.
 */
public abstract class FlexContainer extends Component {
    public final YogaFlexDirection flexDirection;
    public List<Component> children;
    public YogaAlign alignItems = YogaAlign.STRETCH;
    public YogaAlign alignContent = YogaAlign.FLEX_START;
    public YogaJustify justifyContent = YogaJustify.FLEX_START;
    public YogaWrap wrap = YogaWrap.NO_WRAP;

    protected FlexContainer(String simpleName, YogaFlexDirection flexDirection) {
        super(simpleName);
        this.flexDirection = flexDirection;
    }

    public abstract static class Builder<T extends Builder<T>> extends Component.Builder<T> {
        FlexContainer container;
        // The container being built, under the name some callers read it by.
        public FlexContainer A00;

        protected void init(ComponentContext c, FlexContainer container) {
            super.init(c, 0, 0, container);
            this.container = container;
            this.A00 = container;
        }

        public T child(Component child) {
            if (child != null) {
                if (container.children == null) {
                    container.children = new ArrayList<>();
                }
                container.children.add(child);
            }
            return getThis();
        }

        public T child(Component.Builder<?> child) {
            return child == null ? getThis() : child(child.build());
        }

        public T alignItems(YogaAlign alignItems) {
            container.alignItems = alignItems;
            return getThis();
        }

        public T justifyContent(YogaJustify justifyContent) {
            container.justifyContent = justifyContent;
            return getThis();
        }

        public T wrap(YogaWrap wrap) {
            container.wrap = wrap;
            return getThis();
        }

        public T alignContent(YogaAlign alignContent) {
            container.alignContent = alignContent;
            return getThis();
        }

        // The short names some callers use.
        public T A1j(Component.Builder<?> child) {
            return child(child);
        }

        public T A1k(Component child) {
            return child(child);
        }

        public T A1l(YogaAlign alignContent) {
            return alignContent(alignContent);
        }

        public T A1m(YogaAlign alignItems) {
            return alignItems(alignItems);
        }

        public T A1n(YogaJustify justifyContent) {
            return justifyContent(justifyContent);
        }
    }
}
