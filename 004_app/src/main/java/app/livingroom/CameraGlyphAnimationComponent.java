/*
 * Draws a camera glyph with a caption and shrinks the glyph some time after the row becomes
 * visible. The visible event posts an UpdatePositionTask with a 3000 ms delay. That task requests
 * state update type 0 with true, and CameraGlyphAnimationState stores it in shrunk. The next
 * layout then draws the glyph at half scale, nudged up, and shows the FBArAdsSquareImageComponent.
 * createTransitionSpec animates scale X and Y over 300 ms for layouts carrying the glyph's
 * transition key, so the size change is animated. transferState carries shrunk across re-created
 * instances.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.ResourceResolver;
import android.os.Handler;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

public final class CameraGlyphAnimationComponent extends Component {

  @Comparable(type = 13)
  public ComponentProps2 props;

  @Comparable(type = 14)
  private CameraGlyphAnimationState state = new CameraGlyphAnimationState();

  public CameraGlyphAnimationComponent() {
    super("ArAdsFeedOverlayAnimationComponent");
  }

  @Override
  public final Component onCreateLayout(ComponentContext context) {
    final CameraGlyphAnimationComponent component = this;
    // Caption text from string prop 66 of the shared template props.
    final String text = component.props.getString(66);
    boolean drawSmall = component.state.shrunk;
    FlexLayoutBuilder rowBuilder = RowFactory.create(context);
    YogaAlign yogaAlign = YogaAlign.A03;
    rowBuilder.applyAlignItems(yogaAlign);
    rowBuilder.applyAlignContent(yogaAlign);
    rowBuilder.applyJustify(YogaJustify.A01);
    rowBuilder.setWidth(100.0f);
    rowBuilder.setHeight(100.0f);
    FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(context);
    FlexLayoutBuilder margin = RowFactory.create(context);
    // This negative left margin combines with the glyph's 35 dp left margin (below) for a net
    // offset of -3 dp.
    margin.marginDip(YogaEdge.LEFT, -38.0f);
    // The same 45 dp value is passed as a float to both A0T and A0H.
    int drawSizeDp = 45;
    ComponentBuilderCBuilderShape0_0S0100000 glyphBuilder = ButtonComponentBuilder2.create(context);
    glyphBuilder.A1e(2131231934, 8);
    glyphBuilder.A1e(2130969540, 5);
    glyphBuilder.A0T((float) drawSizeDp);
    glyphBuilder.A0H((float) drawSizeDp);
    // This must be the same key that createTransitionSpec uses, because the scale transition only
    // targets layouts carrying this key.
    glyphBuilder.setTransitionKey("CameraGlyphTransition");
    glyphBuilder.setTransitionKeyType(VisibilityState2.VISIBLE);
    // drawSmall selects 0.5 and a -3 top value when shrunk, and 1.0 and 0 otherwise. These are the
    // two layouts the scale transition moves between.
    glyphBuilder.A0R(drawSmall ? 0.5f : 1.0f);
    glyphBuilder.A1H(YogaEdge.TOP, drawSmall ? -3.0f : 0.0f);
    glyphBuilder.A1B(YogaAlign.A03);
    YogaEdge edge = YogaEdge.LEFT;
    glyphBuilder.marginDip(edge, 35.0f);
    margin.attachChildNode((ButtonComponentBuilder2) glyphBuilder.A00);
    FBArAdsSquareImageComponent icon = new FBArAdsSquareImageComponent();
    ResourceResolver resourceResolver = context.resourceResolver;
    Component scope = context.component;
    if (scope != null) {
      icon.ownerGlobalKey = scope.globalKey;
    }
    // The squares show at the same moment the glyph shrinks.
    icon.visible = drawSmall;
    // -43 dp is converted to pixels and applied on the LEFT edge, because edge still holds LEFT
    // from the glyph margin.
    int offsetPx = resourceResolver.toPixels(-43.0f);
    Component.getCommonProps(icon).positionPx(edge, offsetPx);
    margin.attachChildNode(icon);
    margin.marginDip(YogaEdge.BOTTOM, 5.0f);
    flexBoxBuilder.attachChildNode(margin.node);
    ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(context);
    textBuilder.A2l(text, 6);
    textBuilder.A28(20.0f, 24);
    textBuilder.A29(-1, 48);
    flexBoxBuilder.attachChildNode(textBuilder.A21());
    rowBuilder.attachChildNode(flexBoxBuilder.node);
    // The visible handler sits on the outer row. Each dispatch of event 453874617 posts one more
    // delayed task.
    rowBuilder.visibleHandler(ComponentUtils.newEvent(context, 453874617, new Object[]{ context }));
    return rowBuilder.node;
  }

  @Override
  public final Transition createTransitionSpec(ComponentContext c) {
    TransitionBuilder builder = Transition.create(VisibilityState2.VISIBLE, "CameraGlyphTransition");
    builder.addFunction(ScaleFunctions.SCALE_X);
    builder.addFunction(ScaleFunctions.SCALE_Y);
    ((BaseTransitionBuilder) (Object) builder).animator = Transition.timing(300);
    return builder;
  }

  @Override
  public final void transferState(StateContainer source, StateContainer target) {
    final CameraGlyphAnimationState _source = (CameraGlyphAnimationState) source;
    final CameraGlyphAnimationState _target = (CameraGlyphAnimationState) target;
    _target.shrunk = _source.shrunk;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    // Each copy gets its own fresh state container, so the copy and the original never share one
    // shrunk flag.
    final CameraGlyphAnimationComponent component = (CameraGlyphAnimationComponent) super.makeShallowCopy();
    component.state = new CameraGlyphAnimationState();
    return component;
  }

  @Override
  public final StateContainer getStateContainer() {
    return state;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474:
        // Forwards to ComponentUtils.onClick, with the context taken from the handler's first
        // parameter.
        ComponentUtils.onClick((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      case 453874617: {
        ComponentContext c = (ComponentContext) eventHandler.params[0];
        // Switches the glyph to its shrunk state three seconds later.
        new Handler().postDelayed(new UpdatePositionTask(c), 3000L);
        return null;
      }
      default:
        return null;
    }
  }
}
