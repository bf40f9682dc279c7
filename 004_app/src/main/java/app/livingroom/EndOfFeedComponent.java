/*
 * Lays out the plain end-of-feed footer: a column with a background from a theme attribute that
 * holds one divider.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class EndOfFeedComponent extends Component {

    public EndOfFeedComponent() {
      super("EndOfFeedComponent");
  }

    @Override
  public final Component onCreateLayout(final ComponentContext commentContext) {
    final FlexBoxBuilder column = ContainerFactory.create(commentContext);
    ((LayoutBuilder) column).backgroundAttr(2130968742);

    // The divider is set up only through the builder's A29, A0M and A1B calls and becomes the
    // column's single child. No props are read, so every instance lays out the same way.
    final ComponentBuilderCBuilderShape0_0S0300000 divider = DividerBuilderFactory.create(commentContext);
    divider.A29(2131234419, 19);
    divider.A0M(72.0F);
    divider.A1B(YogaAlign.A03);

    column.attachChild(divider);
    return column.node;
    }
  }
