/*
 * Lays out a Column whose first child is a black SolidColor placed absolutely at 0 on every edge,
 * so it fills the column. The pill is added after it and is drawn over it. The Builder setters
 * write straight into the component, and width, opacity and pill are its compared props.
 */
package app.livingroom;

import android.graphics.Color;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.SolidColor;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

/**
 * Holds a poll's pill at its width over a dark backing whose opacity the theme picks.
 */
public final class PillContainerComponent extends Component {
    @Comparable(type = 3)
    public int width;
    @Comparable(type = 0)
    public float opacity = 0.5f;
    @Comparable(type = 13)
    public Component pill;

    public PillContainerComponent() {
        super("PillContainerComponent");
    }

    public static Builder create(ComponentContext c) {
        Builder builder = new Builder();
        builder.init(c, 0, 0, new PillContainerComponent());
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        SolidColor backing = new SolidColor();
        // Opacity is taken as a fraction from 0 to 1 and scaled to the alpha byte; the default 0.5
        // gives Math.round(127.5) = 128.
        backing.color = Color.argb(Math.round(this.opacity * 255), 0, 0, 0);
        Component.getCommonProps(backing).positionType(YogaPositionType.ABSOLUTE);
        Component.getCommonProps(backing).positionPx(YogaEdge.ALL, 0);
        Column.Builder column = Column.create(c).child(backing);
        // A width of 0 or less sets no width, so the column sizes from its parent and children.
        if (this.width > 0) {
            column.widthPx(this.width);
        }
        // With no pill, the column holds only the backing.
        if (this.pill != null) {
            column.child(this.pill);
        }
        return column.build();
    }

    public static final class Builder extends Component.Builder<Builder> {
        @Override
        public Builder getThis() {
            return this;
        }

        public Builder width(int width) {
            ((PillContainerComponent) this.component).width = width;
            return this;
        }

        public Builder opacity(float opacity) {
            ((PillContainerComponent) this.component).opacity = opacity;
            return this;
        }

        public Builder pill(Component pill) {
            ((PillContainerComponent) this.component).pill = pill;
            return this;
        }

        public Builder pill(Component.Builder<?> pill) {
            // A null builder becomes a null pill, so the column gets no pill child.
            return pill(pill == null ? null : pill.build());
        }
    }
}
