/*
 * Builds a row overlay for a template-driven ad unit. The row holds an optional full-width
 * call-to-action child built from props 32. Unless string prop 74 is "true", it also holds a
 * CameraGlyphAnimationComponent that shares the same props. onCreateLayout attaches click and
 * visible events to the glyph, and dispatchOnEvent resolves them by handler id. A click looks up
 * props 67 and executes the action that the TemplateContext returns for it. Both props and
 * animationHelper must be set before layout, because both are dereferenced without null checks.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.CommonProps;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class ArAdsFeedOverlayComponent extends Component {

  /**
   * Template data read by numeric key. The same object is handed to the glyph child.
   */
  @Comparable(type = 13)
  public ComponentProps2 props;

  /**
   * Turns template props into child components and actions. It is used for the CTA child and for
   * the click action.
   */
  @Comparable(type = 13)
  public TemplateContext animationHelper;

  public ArAdsFeedOverlayComponent(Context context) {
    super("FBArAdsFeedOverlayComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    new ScopeSnapshot(1, serviceLocator);
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    final ComponentProps2 props = this.props;
    final TemplateContext animationHelper = this.animationHelper;
    // Stays null when the camera animation is hidden, so the second attachChildNode call then
    // receives null.
    CameraGlyphAnimationComponent glyphComponent = null;
    // Most template props are read here without being used by this layout.
    props.getBoolean(40, false);
    props.getBoolean(59, false);
    props.getString(35);
    props.getString(36);
    props.getString(38);
    props.getString(70);
    props.getString(71);
    final String clickUri = props.getString(72);
    props.getString(33);
    props.getString(65);
    props.getString(68);
    props.getProps(41);
    final ComponentProps2 cta = props.getProps(32);
    props.getProps(51);
    props.getProps(54);
    props.getProps(57);
    props.getProps(58);
    props.getProps(63);
    props.getProps(127);
    props.getProps(67);
    props.getFloat(69, -1.0f);
    props.getFloat(48, -1.0f);
    props.getFloat(49, -1.0f);
    props.getFloat(50, -1.0f);
    props.getFloat(52, -1.0f);
    props.getFloat(53, -1.0f);
    props.getFloat(55, -1.0f);
    props.getFloat(56, -1.0f);
    props.getFloat(61, -1.0f);
    props.getFloat(62, -1.0f);
    // Comparing from the literal side tolerates a missing value. An absent or "false" string 74
    // yields false, so the glyph is shown.
    final boolean hideCameraAnimation = "true".equals(props.getString(74));
    // Without CTA props there is no CTA child. Otherwise the CTA is wrapped at the full width.
    Component ctaComponent = cta != null ? ComponentFactoryWithData.create(cta, animationHelper, c) : null;
    if (ctaComponent != null) {
      ComponentBuilder6 wrapper = CallToActionBuilders.create(c);
      wrapper.child(ctaComponent);
      wrapper.setWidthPercent(100.0f);
      ctaComponent = wrapper.build();
    }
    // ctaComponent may still be null here when props 32 is absent.
    FlexLayoutBuilder parent = RowFactory.create(c);
    parent.applyJustify(YogaJustify.A01);
    parent.applyAlignContent(YogaAlign.A03);
    parent.attachChildNode(ctaComponent);
    if (!hideCameraAnimation) {
      glyphComponent = new CameraGlyphAnimationComponent();
      // Copies the global key of the component that owns this context into the child before it is
      // attached, when such a component exists.
      Component scope = c.component;
      if (scope != null) {
        glyphComponent.ownerGlobalKey = scope.globalKey;
      }
      // The glyph reads its caption from this same props object (string 66).
      glyphComponent.props = props;
      YogaPositionType positionType = YogaPositionType.A01;
      CommonProps layoutProps = Component.getCommonProps(glyphComponent);
      layoutProps.positionType(positionType);
      // A click runs the action stored under props 67 in onEvent. The visible event carries the
      // click URI taken from string 72.
      layoutProps.clickHandler(ComponentUtils.newEvent(c, -1351902487, new Object[]{c}));
      layoutProps.visibleHandler(ComponentUtils.newEvent(c, 1803022739, new Object[]{c, clickUri}));
    }
    parent.attachChildNode(glyphComponent);
    return parent.node;
  }

  @Override
  public final Object dispatchOnEvent(final EventHandler eventHandler, final Object eventState) {
    // Each case id must match an id passed to ComponentUtils.newEvent when the handler was
    // created.
    switch (eventHandler.id) {
      case -1351902487: {
        // Props and helper are read from the handler's holder rather than from this, so the
        // dispatched instance's values are used.
        final ArAdsFeedOverlayComponent component = (ArAdsFeedOverlayComponent) (Object) eventHandler.holder;
        final ComponentProps2 props = component.props;
        final TemplateContext animationHelper = component.animationHelper;
        final ComponentProps2 event = props.getProps(67);
        // With no props 67, the switch breaks and the method returns null without running
        // anything.
        if (event != null) {
          animationHelper.getAction(event).execute();
          return null;
        }
        break;
      }
      case -1048037474:
        // The context travels as the handler's first parameter.
        final ComponentContext c = (ComponentContext) eventHandler.params[0];
        ComponentUtils.onClick(c, (ErrorEvent) eventState);
        return null;
      case 1803022739:
        new FeedOverlayAction();
        return null;
      default:
        break;
    }
    return null;
  }
}
