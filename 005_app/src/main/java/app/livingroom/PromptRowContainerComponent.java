package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

/**
 * The rounded card a bento-themed poll prompt sits in, its child spaced in from the edges; the
 * card fills its parent's height or width when asked to.
 */
public final class PromptRowContainerComponent extends Component {
    @Comparable(type = 13)
    public PollActionConfig style;
    @Comparable(type = 3)
    public boolean matchParentHeight;
    @Comparable(type = 3)
    public boolean matchParentWidth;
    /** The space between the card's edges and its child, in dips. */
    @Comparable(type = 3)
    public int spacing;
    @Comparable(type = 13)
    public Component child;

    public PromptRowContainerComponent() {
        super("PromptRowContainerComponent");
    }

    public static Builder create(ComponentContext c) {
        Builder builder = new Builder();
        builder.init(c, 0, 0, new PromptRowContainerComponent());
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GradientDrawable card = new GradientDrawable();
        card.setCornerRadius(c.resourceResolver.dipsToPixels(8.0f));
        card.setColor(this.style != null && "bento_extra_light".equals(this.style.theme) ? Color.WHITE : Color.rgb(242, 242, 242));
        Column.Builder column = Column.create(c)
                .paddingPx(YogaEdge.ALL, c.resourceResolver.dipsToPixels(this.spacing))
                .background(card);
        if (this.matchParentHeight) {
            column.heightPercent(100.0f);
        }
        if (this.matchParentWidth) {
            column.widthPercent(100.0f);
        }
        if (this.child != null) {
            column.child(this.child);
        }
        return column.build();
    }

    public static final class Builder extends Component.Builder<Builder> {
        @Override
        public Builder getThis() {
            return this;
        }

        public Builder style(PollActionConfig style) {
            ((PromptRowContainerComponent) this.component).style = style;
            return this;
        }

        public Builder matchParentHeight(boolean matchParentHeight) {
            ((PromptRowContainerComponent) this.component).matchParentHeight = matchParentHeight;
            return this;
        }

        public Builder matchParentWidth(boolean matchParentWidth) {
            ((PromptRowContainerComponent) this.component).matchParentWidth = matchParentWidth;
            return this;
        }

        public Builder spacing(int spacing) {
            ((PromptRowContainerComponent) this.component).spacing = spacing;
            return this;
        }

        public Builder child(Component child) {
            ((PromptRowContainerComponent) this.component).child = child;
            return this;
        }

        public Builder child(Component.Builder<?> child) {
            return child(child == null ? null : child.build());
        }
    }
}
