/*
 * Chooses between two renderings of one button from a single mobile config flag; both read the
 * same text, style, icon, width mode and click handler props. Style decisions run inside the
 * labeled block resolveStyle, and any switch default breaks out of it to the final Unknown style
 * throw. The Badge path's width-mode block breaks to Unknown width mode instead. A null click
 * handler marks the button disabled on the Badge path, but on the shared path it only skips
 * setting a handler.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Strings;
import com.facebook.litho.ComponentContext;

/**
 * Renders a profile button in one of two ways: through the shared ButtonBuilders when a config
 * flag is on, otherwise as a hand-styled Badge chip. Any style or width mode that neither
 * path handles ends in an IllegalArgumentException.
 */
public final class ProfileTetraButtonComponent extends BaseComponent {
  /**
   * Defaults used when a caller leaves style or widthMode unset.
   */
  public static final Integer DEFAULT_STYLE =
      VisibilityState2.DEFAULT;
  public static final ButtonStyleMode DEFAULT_WIDTH_MODE =
      ButtonStyleMode.FLEXIBLE;

  public static final CallerContext CALLER_CONTEXT =
      CallerContext.A0A("ProfileTetraButtonComponentSpec");

  /**
   * Names a style for the error message: 1, 2 and 3 get their own names, null gives "null", and
   * any other value, 0 included, gives PRIMARY.
   */
  private static String styleName(Integer style) {
    if (style != null) {
      switch (style) {
        case 1:
          return "PRIMARY_DEEMPHASIZED";
        case 2:
          return "SECONDARY";
        case 3:
          return "SECONDARY_DEEMPHASIZED_FDS_NONCONFORMING";
        default:
          return "PRIMARY";
      }
    }
    return "null";
  }

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String text;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ButtonStyle icon;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Integer style = DEFAULT_STYLE;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ButtonStyleMode widthMode = DEFAULT_WIDTH_MODE;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler clickHandler;

  /**
   * Built in the constructor; onCreateLayout pulls the drawable factory and the experiment
   * provider from it.
   */
  public ScopeSnapshot injectionContext;

  public ProfileTetraButtonComponent(Context context) {
    super("ProfileTetraButtonComponent");
    Injector injector = Injector.get(context);
    injectionContext = new ScopeSnapshot(2, injector);
  }

  public final Component onCreateLayout(ComponentContext c) {
    String text = this.text;
    Integer style = this.style;
    EventHandler clickHandler = this.clickHandler;
    ButtonStyleMode widthMode = this.widthMode;
    ButtonStyle icon = this.icon;
    ScopeSnapshot injectionContext = this.injectionContext;
    DrawableFactory drawableFactory =
        (DrawableFactory) Injector.getInstance(0, 34075, injectionContext);
    ExperimentProvider provider =
        (ExperimentProvider) Injector.getInstance(1, 17211, injectionContext);

    // iconOnly is true for every icon other than NONE, null included.
    final boolean iconOnly = icon != ButtonStyle.NONE;

    String buttonText;
    if (!iconOnly) {
      boolean stringIsNullOrEmpty = Strings.isNullOrEmpty(null);
      buttonText = null;
      if (stringIsNullOrEmpty) {
        buttonText = text;
      }
    } else {
      buttonText = text;
    }

    resolveStyle:
    {
      // Shared button implementation, gated by the experiment
      if (((MobileConfig) provider.mobileConfig).getBoolean(290129335953344L)) {
        ButtonBuilder button;
        if (iconOnly) {
          button = ButtonBuilders.create(c);
          button.setText(buttonText);
          button.setButtonStyle(icon);
        } else {
          button = ButtonBuilders.create(c);
          button.setText(buttonText);
        }

        button.setIcon(null);
        // fillWidth comes from a second mobile config flag, read separately from the one that
        // chooses this path.
        button.fillWidth = ((MobileConfig) provider.mobileConfig).getBoolean(290129335822270L);
        button.update();
        button.setWidthMode(widthMode);

        // ICON style skips the chip-style switch and instead resolves a theme-colored icon,
        // leaving buttonIcon unchanged when resolution returns null.
        if (style == VisibilityState2.ICON) {
          ButtonIcon tetraIcon =
              ButtonIconResolver.resolve(
                  IconCatalog.INSTANCE,
                  c,
                  ColorResolver.resolveTheme(c.androidContext));
          if (tetraIcon != null) {
            button.buttonIcon = tetraIcon;
          }
          button.update();
        } else {
          ChipStyle chipStyle;
          // The switch unboxes style, so a null style throws NullPointerException here; style 3
          // throws UnsupportedOperationException, and values above 3 reach the Unknown style
          // throw.
          switch (style) {
            case 0:
              chipStyle = ChipStyle.PRIMARY;
              break;
            case 1:
              chipStyle = ChipStyle.PRIMARY_DEEMPHASIZED;
              break;
            case 2:
              chipStyle = ChipStyle.SECONDARY;
              break;
            case 3:
              throw new UnsupportedOperationException(
                  "Unsupported style: SECONDARY_DEEMPHASIZED_FDS_NONCONFORMING");
            default:
              break resolveStyle;
          }
          button.setStyle(chipStyle);
        }

        // A null handler leaves the button without one here, unlike the Badge path below, which
        // then draws the button disabled.
        if (clickHandler != null) {
          button.setClickHandler(clickHandler);
        }

        return button.build(CALLER_CONTEXT);
      }

      // The button is disabled when there is no click handler; the text and background colors
      // below then ignore style entirely, so an unrecognized style does not throw.
      final boolean isDisabled = clickHandler == null;

      // A start drawable at size 16 is made only for a real icon; null or NONE gives no drawable.
      final Drawable startDrawable =
          icon != null && icon != ButtonStyle.NONE
              ? drawableFactory.create(
                  c.androidContext,
                  icon,
                  ButtonPlacement.FILLED,
                  IconScale.SIZE_16)
              : null;

      final ComponentBuilderCBuilderShape0_0S0100000 textChipBuilder =
          Badge.create(c);

      ((Badge) textChipBuilder.A00).icon = startDrawable;
      textChipBuilder.A1m(buttonText, 2);
      textChipBuilder.A1d(15.0F, 10);
      textChipBuilder.A1f(
          FontResolver.resolve(c.androidContext, FontFamily.DEFAULT_FAMILY, 2, null));

      Context colorContext;
      ColorToken colorToken;
      if (isDisabled) {
        colorContext = c.androidContext;
        colorToken = ColorToken.DISABLED_TEXT_FIX_ME;
      } else {
        // Text color by style: 0 uses the surface background token, 1 and 3 the primary button
        // background token, and 2 the primary text token.
        switch (style) {
          case 0:
            colorContext = c.androidContext;
            colorToken = ColorToken.SURFACE_BACKGROUND_FIX_ME;
            break;
          case 1:
          case 3:
            colorContext = c.androidContext;
            colorToken = ColorToken.PRIMARY_BUTTON_BACKGROUND_FIX_ME;
            break;
          case 2:
            colorContext = c.androidContext;
            colorToken = ColorToken.PRIMARY_TEXT_FIX_ME;
            break;
          default:
            break resolveStyle;
        }
      }
      // Every case above sets both the context and the token before this line, since the default
      // breaks out of the block.
      int textColor = ColorResolver.resolve(colorContext, colorToken);
      ((Badge) textChipBuilder.A00).color = textColor;

      textChipBuilder.A05(buttonText);
      textChipBuilder.A0a(R.drawable.selector_button);

      // A rounded rectangle with 6dp corners; its fill color is chosen below.
      GradientDrawable background = new GradientDrawable();
      background.setShape(GradientDrawable.RECTANGLE);
      background.setCornerRadius(DensityUtil.dpToPx(c.androidContext, 6.0F));

      int bgColorInt;
      if (isDisabled) {
        bgColorInt = ColorResolver.resolve(c.androidContext, ColorToken.SECONDARY_BUTTON_BACKGROUND_FIX_ME);
      } else {
        Context bgContext;
        ColorToken bgToken;
        // Background by style: 0 primary button, 1 deemphasized primary, 2 secondary; 3 uses 0, a
        // fully transparent color, so only the text shows.
        switch (style) {
          case 0:
            bgContext = c.androidContext;
            bgToken = ColorToken.PRIMARY_BUTTON_BACKGROUND_FIX_ME;
            bgColorInt = ColorResolver.resolve(bgContext, bgToken);
            break;
          case 1:
            bgContext = c.androidContext;
            bgToken = ColorToken.PRIMARY_DEEMPHASIZED_BUTTON_BACKGROUND_FIX_ME;
            bgColorInt = ColorResolver.resolve(bgContext, bgToken);
            break;
          case 2:
            bgContext = c.androidContext;
            bgToken = ColorToken.SECONDARY_BUTTON_BACKGROUND_FIX_ME;
            bgColorInt = ColorResolver.resolve(bgContext, bgToken);
            break;
          case 3:
            bgColorInt = 0;
            break;
          default:
            break resolveStyle;
        }
      }

      background.setColor(bgColorInt);
      textChipBuilder.A0p(background);
      textChipBuilder.A1d(6.0F, 3);
      textChipBuilder.A1F(YogaEdge.HORIZONTAL, 12.0F);
      textChipBuilder.A0H(36.0F);
      ((Badge) textChipBuilder.A00).maxLines = 1;
      textChipBuilder.A0G(0.0F);

      // Width mode is read by ordinal: 0 and 1 set an alignment and a flex value (1 and 0
      // respectively) and return the Badge; any other ordinal throws Unknown width mode.
      int ordinal = widthMode.ordinal();
      resolveWidthMode:
      {
        YogaAlign align;
        switch (ordinal) {
          case 0:
            align = YogaAlign.A08;
            break;
          case 1:
            align = YogaAlign.A03;
            break;
          default:
            break resolveWidthMode;
        }
        textChipBuilder.A1B(align);
        int flexMode;
        switch (ordinal) {
          case 0:
            flexMode = 1;
            textChipBuilder.A0F(flexMode);
            textChipBuilder.A1S(null);
            return (Badge) textChipBuilder.A00;
          case 1:
            flexMode = 0;
            textChipBuilder.A0F(flexMode);
            textChipBuilder.A1S(null);
            return (Badge) textChipBuilder.A00;
          default:
            break;
        }
      }
      throw new IllegalArgumentException("Unknown width mode: " + widthMode);
    }
    // Reached from any default break inside resolveStyle; the message names the style through
    // styleName.
    throw new IllegalArgumentException(StringUtil.concat("Unknown style: ", styleName(style)));
  }
}
