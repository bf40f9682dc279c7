/*
 * Draws one topic chip. onCreateLayout reads a drawable factory and a gatekeeper store from its
 * injector. With the gatekeeper on, it returns buildTokenLayout's row directly: an icon,
 * tertiary-colored text and no left padding. With it off, it places a gray-text token layout
 * inside a BackgroundComponent with 14 dp corners, within a row at least 48 dp tall. Both paths
 * use clickAction as the click handler. For fadeIn chips, both also set the transition key that
 * createTransitionSpec targets with a 200 ms alpha transition. Instances come only from
 * createTokenBuilder, since the constructor is private.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class GroupsTopicsTokenComponent extends Component {

  @Comparable(type = 13)
  public String topicName;

  @Comparable(type = 12)
  public EventHandler clickAction;

  @Comparable(type = 3)
  public boolean fadeIn;

  public ScopeSnapshot injector;

  private GroupsTopicsTokenComponent(Context c) {
    super("GroupsTopicsTokenComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(c);
    injector = new ScopeSnapshot(2, serviceLocator);
  }

  /**
   * Returns a builder whose required-prop bits are cleared. Callers set bit 0 after assigning
   * topicName, and fill fadeIn and clickAction directly on A02.
   */
  public static ComponentBuilderCBuilderShape0_0S0300000 createTokenBuilder(
          ComponentContext c
  ) {
    ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(206);
    GroupsTopicsTokenComponent groupsTopicsTokenComponent = new GroupsTopicsTokenComponent(
            c.androidContext
    );
    builder.A0u(c, 0, 0, groupsTopicsTokenComponent);
    builder.A02 = groupsTopicsTokenComponent;
    ((BitSet) builder.A00).clear();
    return builder;
  }

  /**
   * Shared by both layout paths. The gatekeeper decides the left padding, whether the icon
   * appears, and the text color.
   */
  private static FlexLayoutBuilder buildTokenLayout(
          ComponentContext c, String topicName, GatekeeperStore gatekeepers,
          DrawableFactory drawableFactory
  ) {
    float f;
    ColorToken colorToken;
    // The icon is tinted with the tertiary text color whichever branch is taken.
    Drawable iconDrawable = DrawableResolver.tint(c.getResources(), drawableFactory.createDrawable(
            c.androidContext, ButtonStyle.ICON, ButtonPlacement.FILLED, IconScale.SIZE_16
    ), ColorResolver2.resolve(
            c.androidContext, ColorToken.TERTIARY_TEXT_FIX_ME
    ));
    FlexLayoutBuilder rowBuilder = RowFactory.create(c);
    YogaEdge yogaEdge = YogaEdge.LEFT;
    // Left padding is 0 dp with the gatekeeper on and 12 dp with it off. The right padding stays
    // 12 dp either way.
    if (gatekeepers.isEnabled(282527243896369L)) {
      f = 0.0f;
    } else {
      f = 12.0f;
    }
    rowBuilder.paddingDip(yogaEdge, f);
    rowBuilder.paddingDip(YogaEdge.RIGHT, 12.0f);
    rowBuilder.paddingDip(YogaEdge.TOP, 4.0f);
    rowBuilder.paddingDip(YogaEdge.BOTTOM, 5.0f);
    ComponentBuilderCBuilderShape0_0S0300000 divider = null;
    // The icon is added only when the drawable is non-null and the gatekeeper is on. Otherwise
    // divider stays null and null is attached.
    if (iconDrawable != null && gatekeepers.isEnabled(282527243896369L)) {
      divider = DividerBuilderFactory.create(c);
      divider.A2E(iconDrawable, 1);
      divider.paddingDip(YogaEdge.RIGHT, 6.0f);
    }
    rowBuilder.attachChild(divider);
    rowBuilder.attachChildNode((Component) null);
    ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(c);
    textBuilder.A2l(topicName, 6);
    textBuilder.A2D(FontResolver.resolve(c.androidContext, TypefaceFamily.MEDIUM, 2, null));
    if (gatekeepers.isEnabled(282527243896369L)) {
      colorToken = ColorToken.TERTIARY_TEXT_FIX_ME;
    } else {
      colorToken = ColorToken.GRAY_30_FIX_ME;
    }
    textBuilder.A29(ColorResolver2.resolve(
            c.androidContext, colorToken
    ), 48);
    textBuilder.A28(14.0f, 26);
    textBuilder.A2I(Layout.Alignment.ALIGN_CENTER);
    rowBuilder.attachChild(textBuilder);
    return rowBuilder;
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    final String topicName = this.topicName;
    final EventHandler clickAction = this.clickAction;
    final boolean fadeIn = this.fadeIn;
    ScopeSnapshot scopeSnapshot = this.injector;
    DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.getService(0, 34075, scopeSnapshot);
    final GatekeeperStore gatekeeperService = (GatekeeperStore) ServiceLocator.getService(1, 41425, scopeSnapshot);
    // Stays null for chips that do not fade in, so setTransitionKey receives null and no key is
    // set.
    String stringFormat = null;
    if (gatekeeperService.isEnabled(282527243896369L)) {
      final FlexLayoutBuilder tokenLayout = buildTokenLayout(c, topicName, gatekeeperService, drawableFactory);
      // The click handler goes on the token row itself, because this path has no background
      // wrapper.
      tokenLayout.clickHandler(clickAction);
      if (fadeIn) {
        stringFormat = StringUtil2.format("topic_transition_fade_in", topicName);
      }
      tokenLayout.setTransitionKey(stringFormat);
      tokenLayout.setTransitionKeyType(VisibilityState2.VISIBLE);
      return tokenLayout.node;
    }
    FlexLayoutBuilder topLayoutBuilder = RowFactory.create(c);
    topLayoutBuilder.alpha(1.0f);
    topLayoutBuilder.applyAlignContent(YogaAlign.A03);
    topLayoutBuilder.applyJustify(YogaJustify.A01);
    topLayoutBuilder.minHeightDip(48.0f);
    topLayoutBuilder.marginDip(YogaEdge.RIGHT, 2.0f);
    topLayoutBuilder.marginDip(YogaEdge.TOP, 2.0f);
    topLayoutBuilder.clickHandler(clickAction);
    // The key format must stay in step with createTransitionSpec. For example, a topic "A" yields the
    // same formatted key in both places.
    if (fadeIn) {
      stringFormat = StringUtil2.format("topic_transition_fade_in", topicName);
    }
    topLayoutBuilder.setTransitionKey(stringFormat);
    topLayoutBuilder.setTransitionKeyType(VisibilityState2.VISIBLE);
    // Wraps the token in a rounded background. Its colors come from theme attributes with 0 as the
    // fallback.
    BackgroundComponent background = new BackgroundComponent();
    ResourceResolver resourceResolver = c.resourceResolver;
    Component scope = c.component;
    if (scope != null) {
      background.ownerGlobalKey = scope.globalKey;
    }
    LayoutBuilder2 tokenLayout = buildTokenLayout(c, topicName, gatekeeperService, drawableFactory);
    // The background draws around the token layout's Yoga node.
    background.content = tokenLayout == null ? null : tokenLayout.getYogaNode();
    background.backgroundColor = resourceResolver.resolveColorAttr(2130969528, 0);
    // A 14 dp corner radius is converted to pixels for the current density.
    background.cornerRadius = resourceResolver.toPixels(14.0f);
    background.strokeColor = resourceResolver.resolveColorAttr(2130969540, 0);
    background.pressedColor = resourceResolver.resolveColorAttr(2130969540, 0);
    topLayoutBuilder.attachChildNode(background);
    return topLayoutBuilder.node;
  }

  @Override
  public final Transition createTransitionSpec(ComponentContext c) {
    String topicName = this.topicName;
    TransitionBuilder builder = Transition.create(VisibilityState2.VISIBLE, StringUtil2.format("topic_transition_fade_in", topicName));
    builder.addFunction(ScaleFunctions.ALPHA);
    builder.fromAlpha(0.0f);
    builder.toAlpha(0.0f);
    ((BaseTransitionBuilder) (Object) builder).animator = Transition.timing(200, new AccelerateDecelerateInterpolator());
    return builder;
  }
}
