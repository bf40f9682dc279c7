/*
 * Builds a tooltip card styled for a tab, with two looks chosen by whether tabTag equals the Watch
 * tab's name. The constructor sets the message and its text style. It then calls
 * setupTabBackground for the body, setupImageView for the nub and its stacked-card background, and
 * setupThumbnail for the round thumbnail. On the Watch tab the thumbnail image comes from a URI;
 * elsewhere it is a tinted icon on a filled circle. A click runs the given callback, or
 * OpenReplayAction when none is given.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.video.videohome.tab.WatchTab;

public final class ReplayTabCard extends Tooltip {
  public ReplayTabCard(Context context, DrawableResolver drawableResolver,
      DonationLinkHandler navigator, String string, String string2, String tabTag,
      TooltipClickCallback tooltipClickCallback, int stringRes) {
    super(context, 2);

    this.setTimeout(-1);
    Resources resources = context.getResources();
    // Both messages are formatted with the same argument. The one from stringRes is shown only on
    // the Watch tab.
    String str = resources.getString(stringRes, string);

    String str2 = resources.getString(2131827913, string);
    // The pixel dimension divided by density gives a dp value: 42 px at density 3 is 14. Unit 2 is
    // TypedValue.COMPLEX_UNIT_SP, so it is applied as 14 sp.
    float f = resources.getDimension(2132082711) / resources.getDisplayMetrics().density;
    this.messageView.setTextSize(2, f);
    // tabTag must not be null, since equals is called on it here and below.
    this.setMessage(!tabTag.equals(((TabTag) WatchTab.INSTANCE).getName()) ? str2 : str);

    this.messageView.setTextColor(ColorResolver2.getColor(context, ColorToken.PRIMARY_BUTTON_TEXT));
    Typeface typeface = FontResolver.getTypeface(context, FontFamily.PRIMARY, 1, null);
    if (typeface != null) {
      this.messageView.setTypeface(typeface);
    }

    this.contentLayout.findViewById(2131299051).setPadding(
        resources.getDimensionPixelSize(2132082699), 0, 0, 0);

    this.setupTabBackground(context, tabTag);

    if (tabTag.equals(((TabTag) WatchTab.INSTANCE).getName())) {
      Drawable topNubDrawable =
          drawableResolver.getTintedDrawable(2131234298, ColorResolver2.getColor(context, ColorToken.ALWAYS_WHITE));

      this.setupImageView(context, topNubDrawable);
      // A null drawable means setupThumbnail only sets the border and size. The image comes from
      // string2 when it parses to a URI.
      this.setupThumbnail(context, null, ColorResolver2.getColor(context, ColorToken.SURFACE_BACKGROUND));
      if (UriParser2.parse(string2) != null) {
        this.bodyView.setThumbnailUri(UriParser2.parse(string2));
      }
    } else {
      Drawable topNubDrawable =
          drawableResolver.getTintedDrawable(2131233242, ColorResolver2.getColor(context, ColorToken.ALWAYS_WHITE));
      this.setupImageView(context, topNubDrawable);

      Drawable thumbnailDrawable =
          drawableResolver.getTintedDrawable(2131234297, ColorResolver2.getColor(context, ColorToken.ALWAYS_WHITE));
      this.setupThumbnail(context, thumbnailDrawable, ColorResolver2.getColor(context, ColorToken.ACCENT));
    }

    // With no callback given, clicks dismiss the card and open the replay URI.
    this.setOnClickCallback(
        tooltipClickCallback == null ? new OpenReplayAction(navigator, context)
            : tooltipClickCallback);
  }

  /**
   * Shape 0 is GradientDrawable.RECTANGLE and gradient type 0 is LINEAR_GRADIENT. Callers then add
   * the color and corners.
   */
  private static GradientDrawable createBaseDrawable() {
    GradientDrawable gradientDrawable = new GradientDrawable();
    gradientDrawable.setShape(0);
    gradientDrawable.setGradientType(0);
    gradientDrawable.setGradientRadius(180.0f);
    return gradientDrawable;
  }

  /**
   * Gives the nub's image view the stacked-card background and uniform padding, and puts the
   * drawable on topNubView. It then pulls the body frame up under the nub and sizes the nub view.
   */
  private void setupImageView(Context context, Drawable drawable) {
    ImageView imageView = (ImageView) this.contentLayout.findViewById(2131299053);
    Resources resources = context.getResources();
    int dimensionPixelSize = resources.getDimensionPixelSize(2132082732);
    setupNubBackground(context, imageView, resources);
    if (drawable != null) {
      this.topNubView.setImageDrawable(drawable);
    }
    int dimensionPixelSize2 = resources.getDimensionPixelSize(2132082689);
    imageView.setPadding(
        dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2);
    this.setKeepOnScreen(true);

    CustomFrameLayout customFrameLayout =
        (CustomFrameLayout) this.contentLayout.findViewById(2131299050);
    FrameLayout.LayoutParams layoutParams =
        (FrameLayout.LayoutParams) customFrameLayout.getLayoutParams();
    int nubHeight = resources.getDimensionPixelSize(2132082732);
    int nubOverlap =
        resources.getDimensionPixelSize(2132082718) + resources.getDimensionPixelSize(2132082747);
    int sideMargin = resources.getDimensionPixelSize(2132082696);
    // The frame starts at the nub height minus the overlap: with a height of 24 and overlaps of 4
    // and 2, the top margin is 18.
    layoutParams.topMargin = nubHeight - nubOverlap;
    layoutParams.leftMargin = sideMargin;
    layoutParams.rightMargin = sideMargin;
    layoutParams.bottomMargin = resources.getDimensionPixelSize(2132082689);

    customFrameLayout.setLayoutParams(layoutParams);
    this.topOffset = dimensionPixelSize - resources.getDimensionPixelSize(2132082722);

    this.setOverlapAnchor(true);
    int nubWidth = resources.getDimensionPixelSize(2132082986);
    // The nub view gets a fixed width and the nub height, and the same width is kept in nubWidth.
    imageView.setLayoutParams(new FrameLayout.LayoutParams(nubWidth, dimensionPixelSize));
    this.nubWidth = nubWidth;
  }

  /**
   * Sets the thumbnail border and caps the body at a square size. Only when a drawable is given
   * does it also set a thumbnail made of that drawable on a filled circle.
   */
  private void setupThumbnail(Context context, Drawable drawable, int thumbnailBoarderColor) {
    Resources resources = context.getResources();

    int size = resources.getDimensionPixelSize(2132082733);
    int boarderWidth = resources.getDimensionPixelSize(2132082722);

    ImageSizeOptions roundingParams = ImageSizeOptions.create();
    roundingParams.setBorder(thumbnailBoarderColor, boarderWidth);

    this.bodyView.setThumbnailRoundingParams(roundingParams);

    this.setBodyMaxSize(size, size);

    if (drawable != null) {
      GradientDrawable gradientDrawable = new GradientDrawable();
      // Shape 1 is GradientDrawable.OVAL. The fill and the 1 px stroke share one color.
      gradientDrawable.setShape(1);
      gradientDrawable.setColor(ColorResolver2.getColor(context, ColorToken.TOGGLE_ACTIVE_ICON));
      gradientDrawable.setStroke(1, ColorResolver2.getColor(context, ColorToken.TOGGLE_ACTIVE_ICON));

      Drawable[] layers = new Drawable[2];
      layers[0] = gradientDrawable;
      layers[1] = drawable;

      int padding = resources.getDimensionPixelSize(2132082689);
      LayerDrawable StackedCard = new LayerDrawable(layers);
      // The icon layer is inset by padding on all four sides, so the circle shows around it.
      StackedCard.setLayerInsetRelative(1, padding, padding, padding, padding);
      this.setThumbnail(StackedCard);
    }
  }

  // Builds the layered card background shown behind the nub image.
  private static void setupNubBackground(Context context, ImageView imageView, Resources resources) {
    GradientDrawable topCard = createBaseDrawable();
    topCard.setColor(ColorResolver.getColor(context, 2131100241));
    GradientDrawable backLayer = createBaseDrawable();
    backLayer.setColor(ColorResolver.getColor(context, 2131100241));

    GradientDrawable middleLayer = createBaseDrawable();
    middleLayer.setColor(ColorResolver.getColor(context, 2131100241));

    GradientDrawable rightLayer = createBaseDrawable();
    rightLayer.setColor(ColorResolver2.getColor(context, ColorToken.ALWAYS_WHITE));

    GradientDrawable leftLayer = createBaseDrawable();
    leftLayer.setColor(ColorResolver2.getColor(context, ColorToken.ALWAYS_WHITE));

    int radius = resources.getDimensionPixelSize(2132082690);
    // Radii come in pairs for top-left, top-right, bottom-right and bottom-left. topCard rounds
    // its top corners, rightLayer only bottom-left and leftLayer only bottom-right.
    topCard.setCornerRadii(
        new float[] { radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f });
    rightLayer.setCornerRadii(
        new float[] { 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, radius, radius });
    leftLayer.setCornerRadii(
        new float[] { 0.0f, 0.0f, 0.0f, 0.0f, radius, radius, 0.0f, 0.0f });

    // Layers draw in array order, so the two back layers sit under topCard and the two white
    // layers draw over it.
    Drawable[] layers = new Drawable[5];
    layers[0] = backLayer;
    layers[1] = middleLayer;
    layers[2] = topCard;
    layers[3] = rightLayer;
    layers[4] = leftLayer;

    LayerDrawable stackedCard = new LayerDrawable(layers);
    int bottomOffset = resources.getDimensionPixelSize(2132082837);
    int sideOffset = resources.getDimensionPixelSize(2132083020);

    // Insets shift the layers sideways: in a 40 px wide view with a sideOffset of 6, layers 0 and
    // 3 span x 6 to 40 and layers 1 and 4 span 0 to 34. Layers 3 and 4 also stop bottomOffset
    // above the bottom.
    stackedCard.setLayerInset(0, sideOffset, 0, 0, 0);
    stackedCard.setLayerInset(3, sideOffset, 0, 0, bottomOffset);
    stackedCard.setLayerInset(1, 0, 0, sideOffset, 0);
    stackedCard.setLayerInset(4, 0, 0, sideOffset, bottomOffset);
    int padding = resources.getDimensionPixelSize(2132082689);
    // topCard keeps its full height and is inset by padding at start and end.
    stackedCard.setLayerInsetRelative(2, padding, 0, padding, 0);
    imageView.setBackground(stackedCard);
  }

  /**
   * Pads the body evenly and tints the frame. Its background has two identical gradient colors, so
   * it fills with a single color.
   */
  private void setupTabBackground(Context context, String string) {
    Resources resources = context.getResources();

    CustomFrameLayout customFrameLayout =
        (CustomFrameLayout) this.contentLayout.findViewById(2131299050);

    int horizontalPadding = resources.getDimensionPixelSize(2132082706);
    int verticalPadding = resources.getDimensionPixelSize(2132082706);
    this.bodyView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

    ViewTintHelper.setBackgroundTint(customFrameLayout, ColorResolver.getColor(context, 2131100241));

    GradientDrawable gradientDrawable = createBaseDrawable();
    int radius = resources.getDimensionPixelSize(2132082690);
    // On the Watch tab all four corners share the radius. Elsewhere the radii array leaves only
    // the top-right corner square.
    if (string.equals(((TabTag) WatchTab.INSTANCE).getName())) {
      gradientDrawable.setCornerRadius(radius);
    } else {
      float f = radius;
      gradientDrawable.setCornerRadii(new float[] {
          f, f, 0.0f, 0.0f, f, f, f, f
      });
    }

    gradientDrawable.setColors(new int[] { ColorResolver.getColor(context, 2131100241),
        ColorResolver.getColor(context, 2131100241) });

    customFrameLayout.setBackground(gradientDrawable);
  }
}
