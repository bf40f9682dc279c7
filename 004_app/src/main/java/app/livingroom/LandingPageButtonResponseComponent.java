/*
 * Builds one row that grows with flex 1, never shrinks and holds a single tappable answer for a
 * choice. On every layout pass it fetches the gatekeeper store from its injection scope. It uses
 * the large-button form only when useNewLayout is true and the gate check also passes; otherwise
 * it falls back to the badge.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

/**
 * One survey choice, rendered either as a large secondary button or, by default, as a badge. Both
 * forms show buttonData.label and fire the caller's onClick.
 */
public final class LandingPageButtonResponseComponent extends BaseComponent {

  public static final CallerContext callerContext =
      CallerContext.A0A("LandingPageSurveyButtonResponseComponentSpec");

  /**
   * The family depends on API level: "sans-serif-regular" below 21, otherwise "sans-serif-medium",
   * with style 0 (normal). Only the badge form uses it.
   */
  public static final Typeface sansSerifTypeface =
      Typeface.create(
          Build.VERSION.SDK_INT < 21 ? "sans-serif-regular" : "sans-serif-medium", 0);

  /**
   * Handed unchanged to whichever form is built as its click handler; this component dispatches no
   * events of its own.
   */
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler onClick;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ChoiceModel buttonData;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean useNewLayout;

  /**
   * Scope from which the gatekeeper store is looked up on every layout.
   */
  public ScopedProvider injectionMap;

  public LandingPageButtonResponseComponent(Context context) {
    super("LandingPageSurveyButtonResponseComponent");
    Injector injector = Injector.get(context);
    injectionMap = new ScopedProvider(1, injector);
  }

  public final Component onCreateLayout(ComponentContext componentContext) {
    ChoiceModel buttonData = this.buttonData;
    EventHandler onClick = this.onClick;
    boolean useNewLayout = this.useNewLayout;
    GatekeeperStore gatekeeperStore =
        (GatekeeperStoreImpl) Injector.getInstance(0, 41425, injectionMap);

    // Because && short-circuits, the gate is not read at all when useNewLayout is false.
    if (useNewLayout && gatekeeperStore.getBoolean(286500088453480L)) {
      // New flow
      FlexLayoutBuilder row = RowLayout.create(componentContext);
      row.flex(1.0F);
      row.flexShrink(0.0F);
      row.justifyContent(YogaJustify.A01);
      row.alignContent(YogaAlign.A03);
      ButtonBuilder button = ButtonComponent.create(componentContext);
      button.text(buttonData.label);
      button.buttonStyle(ButtonStyle.SECONDARY);
      button.paddingDip(YogaEdge.VERTICAL, 4.0F);
      button.paddingDip(YogaEdge.HORIZONTAL, 16.0F);
      button.clickHandler(onClick);
      button.buttonSize(ButtonSize.LARGE);
      row.child(button.build(callerContext));
      return row.node;
    }

    FlexLayoutBuilder row = RowLayout.create(componentContext);
    row.flex(1.0F);
    row.flexShrink(0.0F);
    row.paddingDip(YogaEdge.TOP, 12.0F);
    row.justifyContent(YogaJustify.A01);
    row.alignContent(YogaAlign.A03);
    ComponentBuilderCBuilderShape0_0S0100000 badge = Badge.create(componentContext);
    badge.A0F(1.0F);
    // The length cap of 3 and size cap of 36 are written straight onto the Badge being built,
    // reached through the builder's A00 field, rather than through builder calls.
    Badge badgeComponent = (Badge) badge.A00;
    badgeComponent.maxLength = 3;
    badge.A1m(buttonData.label, 2);
    badgeComponent.maxBadgeSize = 36;
    badge.A1M(YogaEdge.VERTICAL, 24);
    badge.A1M(YogaEdge.HORIZONTAL, 36);
    badge.A1e(2130969537, 4);
    badge.A1f(sansSerifTypeface);
    badge.A0X(2132150084);
    badge.A04(onClick);
    row.child(badge);
    return row.node;
  }
}
