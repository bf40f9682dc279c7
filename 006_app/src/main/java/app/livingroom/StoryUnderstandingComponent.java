/*
 * Builds a Litho layout whose body depends on which props are set, and routes the resulting UI
 * events back to the listener and callback props. buildLayout always emits a header with two
 * labels and a settings button plus a thin divider, then one of three bodies: the story with
 * feedback actions when storyData is set, a full-screen error when only error is set, or a
 * transparent placeholder when neither is. Each clickable or visibility-tracked element gets an
 * event handler with a fixed id, and handleEvent switches on that id to reach the matching prop on
 * the component stored as the handler's holder.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

import java.util.BitSet;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;

/** Litho component with the story understanding header, the story itself and the feedback actions. */
public final class StoryUnderstandingComponent extends Component {

  /**
   * Props read at event time by handleEvent rather than captured during layout; the three click
   * listeners are called without a null check, so each must be set whenever its button can be
   * clicked (settingsClickListener always, the other two whenever storyData is set), while the two
   * Runnables may be null.
   */
  @Comparable(type = 13)
  public View.OnClickListener feedbackClickListener;

  @Comparable(type = 13)
  public View.OnClickListener reportBugClickListener;

  @Comparable(type = 13)
  public View.OnClickListener settingsClickListener;

  /**
   * Takes precedence over error: when both are set, only the story body is built and the error is
   * ignored.
   */
  @Comparable(type = 13)
  public Object storyData;

  @Comparable(type = 13)
  public Runnable onShownCallback;

  @Comparable(type = 13)
  public Runnable onHiddenCallback;

  @Comparable(type = 13)
  public Throwable error;

  public StoryUnderstandingComponent() {
    super("StoryUnderstandingComponent");
  }

  @Override
  public final Component buildLayout(ComponentContext componentContext) {
    Object storyData = this.storyData;
    Throwable error = this.error;

    // Header container: two text labels followed by the settings button, padded 8 dip on one edge.
    FlexBoxBuilder headerBuilder = ContainerFactory.create(componentContext);
    headerBuilder.applyAlignContent(YogaAlign.A03);
    headerBuilder.applyJustify(YogaJustify.A01);
    headerBuilder.paddingDip(YogaEdge.A09, 8.0F);
    ComponentBuilderCBuilderShape0_0S0300000 fbOnlyText =
        TextComponent.create(componentContext, 0, StringResources.getString(201));
    fbOnlyText.A2l("FB Only", 6);
    headerBuilder.child(fbOnlyText.A21());
    ComponentBuilderCBuilderShape0_0S0300000 subtitleText =
        TextComponent.create(componentContext, 0, StringResources.getString(130));
    subtitleText.A2l("Post Ranking", 6);
    headerBuilder.child(subtitleText.A21());
    ComponentBuilderCBuilderShape0_0S0100000 settingsButton =
        ButtonComponentBuilder2.create(componentContext);
    settingsButton.A1e(2131233831, 8);
    settingsButton.A1h(ImageView.ScaleType.CENTER);
    settingsButton.A1e(-10131605, 3);
    settingsButton.contentDescription("Settings");
    // Id 226368390 ties this click to the settingsClickListener case in handleEvent; the id here
    // and the case label must stay identical or clicks fall through to the default null return and
    // do nothing.
    settingsButton.clickHandler(
        ComponentUtils.newEventHandler(
            componentContext, 226368390, new Object[] {componentContext}));
    settingsButton.positionType(YogaPositionType.A01);
    settingsButton.position(YogaEdge.A06, 8.0F);
    settingsButton.position(YogaEdge.A09, 0.0F);
    headerBuilder.child((ButtonComponentBuilder2) settingsButton.A00);

    FlexBoxBuilder contentBuilder = ContainerFactory.create(componentContext);
    contentBuilder.applyAlignContent(YogaAlign.A08);
    contentBuilder.backgroundColor(
        ColorResolver.resolve(componentContext.androidContext, ColorToken.SURFACE));
    // The header is added first, so it and the 1 dip divider below stay on top in all three
    // bodies.
    contentBuilder.child(headerBuilder.build());

    ComponentBuilderCBuilderShape0_0S0300000 headerDivider =
        DividerComponentFactory.create(componentContext);
    Context context = componentContext.androidContext;
    ColorToken dividerColor = ColorToken.DIVIDER;
    headerDivider.A29(ColorResolver.resolve(context, dividerColor), 8);
    headerDivider.heightDip(1.0F);
    contentBuilder.child(headerDivider.A20());

    // Body selection: storyData first, then error, else placeholder; exactly one branch
    // contributes children.
    if (storyData != null) {
      ComponentBuilderCBuilderShape1_0S0300000 storyBuilder =
          ComponentBuilderFactory2.create(componentContext);
      storyBuilder.A1g(storyData);
      contentBuilder.child(storyBuilder.A1d());

      ComponentBuilderCBuilderShape0_0S0300000 storyDivider =
          DividerComponentFactory.create(componentContext);
      storyDivider.A29(ColorResolver.resolve(componentContext.androidContext, dividerColor), 8);
      // An 8 dip divider sets the story off from the actions, thicker than the 1 dip dividers
      // elsewhere.
      storyDivider.heightDip(8.0F);
      contentBuilder.child(storyDivider.A20());

      FlexBoxBuilder actionsBuilder = ContainerFactory.create(componentContext);
      actionsBuilder.applyAlignContent(YogaAlign.A08);

      FlexLayoutBuilder feedbackRowBuilder = RowFactory.create(componentContext);
      feedbackRowBuilder.applyAlignContent(YogaAlign.A03);
      feedbackRowBuilder.paddingDip(YogaEdge.A04, 12.0F);
      feedbackRowBuilder.paddingDip(YogaEdge.A09, 8.0F);
      IconBackground iconBackground =
          new IconBackground(
              componentContext.androidContext,
              -552389,
              -1,
              componentContext.getResources().getDrawable(2131232559));
      // Icon and tint are written straight onto the component, and bits 1 and 0 of the builder's
      // BitSet are set alongside them to mark them as supplied; keep each write paired with its
      // bit.
      ComponentBuilderCBuilderShape1_0S0300000 iconBuilder = IconComponent.create(componentContext);
      ((IconComponent) iconBuilder.A00).icon = iconBackground;
      ((BitSet) iconBuilder.A02).set(1);
      int iconColor = ColorResolver.resolve(componentContext.androidContext, ColorToken.SURFACE);
      ((IconComponent) iconBuilder.A00).tint = iconColor;
      ((BitSet) iconBuilder.A02).set(0);
      iconBuilder.widthDip(24.0F);
      iconBuilder.heightDip(24.0F);
      iconBuilder.paddingDip(YogaEdge.A06, 8.0F);
      feedbackRowBuilder.child(iconBuilder);
      ComponentBuilderCBuilderShape0_0S0300000 leaveFeedbackText =
          TextComponent.create(componentContext, 0, StringResources.getString(142));
      leaveFeedbackText.A2l("Leave Feedback", 6);
      feedbackRowBuilder.child(leaveFeedbackText.A21());
      actionsBuilder.child(feedbackRowBuilder.build());

      ComponentBuilderCBuilderShape0_0S0300000 actionsDivider =
          DividerComponentFactory.create(componentContext);
      actionsDivider.A29(
          ColorResolver.resolve(componentContext.androidContext, ColorToken.DIVIDER), 8);
      actionsDivider.heightDip(1.0F);
      actionsBuilder.child(actionsDivider.A20());

      // Accent-filled background with 4 dip corners for the report-bug text.
      GradientDrawable reportBugBackground = new GradientDrawable();
      reportBugBackground.setColor(
          ColorResolver.resolve(componentContext.androidContext, ColorToken.ACCENT_FILL));
      // DensityUtil.toPixels turns 4 dip into pixels for the corner radius.
      reportBugBackground.setCornerRadius(DensityUtil.toPixels(4.0F));
      ComponentBuilderCBuilderShape0_0S0300000 reportBugText =
          TextComponent.create(componentContext, 0, StringResources.getString(144));
      reportBugText.A2l("Report a Bug with Ranking", 6);
      reportBugText.A2I(Layout.Alignment.ALIGN_CENTER);
      reportBugText.background(reportBugBackground);
      reportBugText.paddingDip(YogaEdge.A04, 12.0F);
      YogaEdge edge = YogaEdge.A09;
      reportBugText.paddingDip(edge, 8.0F);
      reportBugText.marginDip(edge, 9.0F);
      // Id 1791503495 routes to reportBugClickListener in handleEvent.
      reportBugText.clickHandler(
          ComponentUtils.newEventHandler(
              componentContext, 1791503495, new Object[] {componentContext}));
      actionsBuilder.child(reportBugText.A21());

      // Surface fill with a 1 pixel border, since setStroke takes its width in pixels, not dip.
      GradientDrawable giveFeedbackBackground = new GradientDrawable();
      giveFeedbackBackground.setColor(
          ColorResolver.resolve(componentContext.androidContext, ColorToken.SURFACE));
      giveFeedbackBackground.setCornerRadius(DensityUtil.toPixels(4.0F));
      giveFeedbackBackground.setStroke(
          1, ColorResolver.resolve(componentContext.androidContext, ColorToken.BORDER));
      ComponentBuilderCBuilderShape0_0S0300000 giveFeedbackText =
          TextComponent.create(componentContext, 0, StringResources.getString(142));
      giveFeedbackText.A2l("Give Feedback on This Tool", 6);
      giveFeedbackText.A29(
          ColorResolver.resolve(componentContext.androidContext, ColorToken.ACCENT_TEXT), 48);
      giveFeedbackText.A2I(Layout.Alignment.ALIGN_CENTER);
      giveFeedbackText.background(giveFeedbackBackground);
      giveFeedbackText.paddingDip(YogaEdge.A04, 12.0F);
      giveFeedbackText.paddingDip(YogaEdge.A02, 8.0F);
      giveFeedbackText.marginDip(YogaEdge.A09, 9.0F);
      // Id 535919698 routes to feedbackClickListener.
      giveFeedbackText.clickHandler(
          ComponentUtils.newEventHandler(
              componentContext, 535919698, new Object[] {componentContext}));
      actionsBuilder.child(giveFeedbackText.A21());

      // Visibility handlers sit on the actions container only, so onHiddenCallback and
      // onShownCallback fire only while a story is shown; ids 2146032974 and 1282729353 match the
      // hidden and shown cases.
      actionsBuilder.invisibleHandler(
          ComponentUtils.newEventHandler(
              componentContext, 2146032974, new Object[] {componentContext}));
      actionsBuilder.visibleHandler(
          ComponentUtils.newEventHandler(
              componentContext, 1282729353, new Object[] {componentContext}));
      contentBuilder.child(actionsBuilder.build());

    } else if (error != null) {
      // Built by assigning fields directly rather than through a builder; ownerGlobalKey is set
      // only when the context has a component scope, and the Throwable is only tested for null,
      // the message shown being a fixed string resource.
      ErrorComponent errorComponent = new ErrorComponent();
      ResourceResolver resourceResolver = componentContext.resourceResolver;
      Component componentScope = componentContext.componentScope;
      if (componentScope != null) {
        errorComponent.ownerGlobalKey = componentScope.globalKey;
      }
      errorComponent.message = resourceResolver.getString(2131825888);
      errorComponent.iconResId = 2132411499;
      errorComponent.fullScreen = true;
      contentBuilder.child(errorComponent);
    } else {
      // Fully transparent 24 by 24 dip button that reserves space but draws nothing while neither
      // story nor error is available.
      ComponentBuilderCBuilderShape0_0S0100000 placeholderBuilder =
          ButtonComponentBuilder2.create(componentContext);
      placeholderBuilder.alpha(0.0F);
      placeholderBuilder.widthDip(24.0F);
      placeholderBuilder.heightDip(24.0F);
      placeholderBuilder.paddingDip(YogaEdge.A01, 15.0F);
      placeholderBuilder.alignSelf(YogaAlign.A03);
      contentBuilder.child((ButtonComponentBuilder2) placeholderBuilder.A00);
    }

    return contentBuilder.build();
  }

  /**
   * Dispatches by handler id; each case casts the holder back to this component type and reads the
   * current prop, so a later prop change is seen at event time. Ids without a case return null
   * with no effect.
   */
  public final Object handleEvent(final EventHandler eventHandler, final Object eventData) {
    switch (eventHandler.id) {
      case -1048037474:
        {
          // Expects params[0] to be a ComponentContext and the event data an ErrorEvent; both are
          // forwarded to ComponentUtils.dispatchClick.
          ComponentContext context = (ComponentContext) eventHandler.params[0];
          final ErrorEvent componentEvent = (ErrorEvent) eventData;
          ComponentUtils.dispatchClick(context, componentEvent);
          return null;
        }
      case 226368390:
        {
          final ClickEvent clickEvent = (ClickEvent) eventData;
          ((StoryUnderstandingComponent) (Object) eventHandler.holder)
              .settingsClickListener
              .onClick(clickEvent.view);
          return null;
        }
      case 535919698:
        {
          final ClickEvent clickEvent = (ClickEvent) eventData;
          ((StoryUnderstandingComponent) (Object) eventHandler.holder)
              .feedbackClickListener
              .onClick(clickEvent.view);
          return null;
        }
      case 1282729353:
        {
          Runnable callback =
              ((StoryUnderstandingComponent) (Object) eventHandler.holder).onShownCallback;
          // Callbacks are optional: a null Runnable makes the visibility event a no-op.
          if (callback != null) {
            callback.run();
          }
          return null;
        }
      case 1791503495:
        {
          final ClickEvent clickEvent = (ClickEvent) eventData;
          ((StoryUnderstandingComponent) (Object) eventHandler.holder)
              .reportBugClickListener
              .onClick(clickEvent.view);
          return null;
        }
      case 2146032974:
        {
          Runnable callback =
              ((StoryUnderstandingComponent) (Object) eventHandler.holder).onHiddenCallback;
          if (callback != null) {
            callback.run();
          }
          return null;
        }
    }
    return null;
  }
}
