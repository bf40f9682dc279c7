/*
 * Lays out a typing indicator as a row whose vertical, start and end margins come from the
 * TypingState prop. A colored background child is attached first, then a text child, so the
 * background sits before the text in the row.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class TypingIndicatorComponent extends Component {


  @Comparable(type = 13)
  public TypingState state;

  public TypingIndicatorComponent(Context context) {
	  super("TypingIndicatorComponent");
	  ServiceLocator serviceLocator = ServiceLocator.get(context);
	  new ScopeSnapshot(2, serviceLocator);
  }

  public Component onCreateLayout(ComponentContext c) {
    // The state prop is dereferenced for every margin, so it must be set before layout.
    TypingState state_0 = state;
    FlexLayoutBuilder rowBuilder = RowFactory.create(c);
    ((LayoutBuilder2)rowBuilder).setFlexGrow(0f);
    rowBuilder.applyAlignItems(YogaAlign.A05);
    rowBuilder.applyAlignContent(YogaAlign.A03);
    ((LayoutBuilder2)rowBuilder).setMargin(YogaEdge.VERTICAL, state_0.verticalMargin);
    ((LayoutBuilder2)rowBuilder).setMargin(YogaEdge.START, state_0.getStartMargin(VisibilityState2.FIRST));
    ((LayoutBuilder2)rowBuilder).setMargin(YogaEdge.END, state_0.endMargin);
    ((LayoutBuilder2)rowBuilder).setBackgroundRes(2130969031);
    BackgroundBuilder backgroundBuilder = new BackgroundBuilder();
    com.facebook.litho.ResourceResolver resolver = c.resources;
    Component topComponent = c.parentComponent;
    // The owner key is set only when there is a parent component.
    if (topComponent != null) {
    	backgroundBuilder.ownerGlobalKey = topComponent.globalKey;
    }
    	
    CommonProps cLBuilder = Component.getCommonProps(backgroundBuilder);
    // Flex 0 keeps the background child from growing or shrinking with the row.
    cLBuilder.setFlex(0f);
    cLBuilder.setMarginRes(YogaEdge.END, resolver.getDimen(2132082690));

    // The color is resolved from a theme attribute and falls back to 0 when it is absent.
    int color = resolver.getInt(2130969537, 0);
    backgroundBuilder.color = color;
    rowBuilder.attachChildNode(backgroundBuilder);
    ComponentBuilderCBuilderShape0_0S0300000 cBuilder = TextComponent.create(c);
    cBuilder.A2n(false, 3);
    cBuilder.A29(2131824386, 58);
    cBuilder.A29(2130969537, 50);
    cBuilder.A29(2132082711, 62);
    rowBuilder.attachChildNode(cBuilder.A21());
    // The row's node becomes the root of this component's layout.
    return ((LayoutBuilder2)rowBuilder).node;
  }
}
