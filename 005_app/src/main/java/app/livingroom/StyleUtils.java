/*
 * Turns a style model into layout values (colors, per-side borders, margins, paddings, text and
 * display alignment) and paints borders onto a view's canvas. An instance holds a style source,
 * whose cached model getElementModel uses to pick a per-element sub-model, and a flag set that
 * steers the default text alignment. applyStyle combines the pieces: from one element model it
 * builds borders, content padding, alignments, outer margins and a background color, then stores
 * them in a TextStyleHolder. The private builders map a null model to a zero or empty value
 * instead of failing.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.facebook.graphql.enums.GraphQLAlignmentStyle;
import com.facebook.graphql.enums.GraphQLDisplayStyle;
import com.facebook.graphql.enums.GraphQLTextBlockMarginUnit;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StyleUtils {

  /**
   * Its model is the root style that getElementModel reads; while that model is null, every
   * element lookup returns null.
   */
  private final StyleDataSource cache;
  private final RichDocumentFlags flags;

  /**
   * Both collaborators are created from the same injector context, so one instance serves one
   * context.
   */
  public StyleUtils(final InjectorContext context) {
    cache = StyleDataSource.create(context);
    flags = RichDocumentFlags.create(context);
  }

  /**
   * Adds a leading '#' only when missing, so "ff0000" and "#ff0000" give the same color int. An
   * empty string gives 0, which callers treat as no color. Text that Color.parseColor cannot read
   * throws IllegalArgumentException, and nothing here catches it.
   */
  public static int parseColor(final String color) {
    if (!StringUtil.isEmpty(color)) {
      return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    } else {
      return 0;
    }
  }

  /**
   * Pairs the edge's width, passed through DensityUtil.dpToPx, with its parsed color. A null edge
   * yields IntPair2.ZERO, so a missing side still gets a pair.
   */
  private static IntPair2 createBorder(final GSTModelShape1S0000000 edge, final Context context) {
    if (edge == null) {
      return IntPair2.ZERO;
    }
    return new IntPair2(
        DensityUtil.dpToPx(context, edge.A4U(157)),
        parseColor(edge.A8i(92)));
  }

  /**
   * The unit enum is read with A07 as its fallback, and the numeric value is narrowed to float.
   */
  private static Spacing createMargin(final GSTModelShape1S0000000 size) {
    if (size == null) {
      return Spacing.NONE;
    }
    return Spacing.of((GraphQLTextBlockMarginUnit) size.A4P(-957396986, GraphQLTextBlockMarginUnit.A07), (float) size.A4T(12));
  }

  /**
   * Reads the same unit and value as createMargin. Here, though, the unit's ordinal picks a
   * dimension resource id, and the Spacing is tagged with ALTERNATE type. A null unit, ordinal 0
   * or an ordinal above 6 leaves the id at 0.
   */
  private static Spacing createMarginFromUnit(final GSTModelShape1S0000000 size) {
    if (size == null) {
      return Spacing.NONE;
    }
    GraphQLTextBlockMarginUnit marginUnit = (GraphQLTextBlockMarginUnit) size.A4P(-957396986, GraphQLTextBlockMarginUnit.A07);
    final float value = (float) size.A4T(12);
    final Object unsetSpacing = Spacing.UNSET;
    // Resource id of the dimension that belongs to the margin unit.
    int unitId = 0;
    if (marginUnit != null) {
      // The mapping follows the enum's declaration order, so reordering its constants silently
      // changes which id each unit gets.
      switch (marginUnit.ordinal()) {
        case 1:
          unitId = 2131303189;
          break;
        case 2:
          unitId = 2131303166;
          break;
        case 3:
          unitId = 2131303128;
          break;
        case 4:
          unitId = 2131303124;
          break;
        case 5:
          unitId = 2131303187;
          break;
        case 6:
          unitId = 2131303134;
          break;
      }
    }
    return new Spacing(MediaItemType.ALTERNATE, value, unitId);
  }

  /**
   * Builds the Padding in left, top, right, bottom order, the order applyStyle rebuilds it in:
   * left and right come from createMargin, top and bottom from createMarginFromUnit. margins must
   * be non-null; both callers check it first.
   */
  public static Padding createPaddings(final StyleUtils utils, final GSTModelShape1S0000000 margins) {
    return new Padding(
        createMargin(margins.A8R(706)),
        createMarginFromUnit((GSTModelShape1S0000000) margins.A4K(1443506009, GSTModelShape1S0000000.class, -1787048918)),
        createMargin(margins.A8R(1371)),
        createMarginFromUnit((GSTModelShape1S0000000) margins.A4K(-143472081, GSTModelShape1S0000000.class, -1787048918)));
  }

  /**
   * Returns ALTERNATE only when the static legacy switch and this instance's flags are both on,
   * otherwise DEFAULT. applyStyle uses it whenever the style gives no recognised alignment.
   */
  private Integer getDefaultAlignment() {
    if (RichDocumentFlags.isLegacyEnabled() && flags.isEnabled()) {
      return MediaItemType.ALTERNATE;
    } else {
      return MediaItemType.DEFAULT;
    }
  }

  /**
   * Only ordinal 1 gives BLOCK. A null style, a null display value (which also logs a warning) and
   * every other ordinal give DEFAULT. In bindContent, BLOCK makes the view wrap its width.
   */
  public static Integer getDisplayAlignment(final GSTModelShape1S0000000 style) {
    if (style == null) {
      return MediaItemType.DEFAULT;
    }
    final GraphQLDisplayStyle displayStyle = (GraphQLDisplayStyle) style.A4P(1671764162, GraphQLDisplayStyle.A03);
    if (displayStyle == null) {
      Logger2.warn("StyleUtils", "elementStyle.getDisplay() returned null.");
      return MediaItemType.DEFAULT;
    }
    if (displayStyle.ordinal() == 1) {
      return MediaItemType.BLOCK;
    }
    return MediaItemType.DEFAULT;
  }

  /**
   * Each side is a filled rectangle of thickness `first` along that edge of the view's bounds. For
   * example, a 200x100 view with a right width of 4 draws x 196 to 200, y 0 to 100. A side whose
   * pair or paint is null is skipped, and adjacent sides overlap at the corners.
   */
  public static void drawBorders(final Canvas canvas, final View view, final Borders borders, final Paint leftPaint,
      final Paint topPaint, final Paint rightPaint, final Paint bottomPaint) {
    if (canvas == null || borders == null) {
      return;
    }
    final IntPair2 left = borders.left;
    if (left != null && leftPaint != null) {
      canvas.drawRect(0.0F, 0.0F, left.first, view.getHeight(), leftPaint);
    }
    if (borders.right != null && rightPaint != null) {
      canvas.drawRect(view.getWidth() - borders.right.first, 0.0F, view.getWidth(), view.getHeight(), rightPaint);
    }
    if (borders.top != null && topPaint != null) {
      canvas.drawRect(0.0F, 0.0F, view.getWidth(), borders.top.first, topPaint);
    }
    if (borders.bottom != null && bottomPaint != null) {
      canvas.drawRect(0.0F, view.getHeight() - borders.bottom.first, view.getWidth(), view.getHeight(), bottomPaint);
    }
  }

  /**
   * Maps the element's ordinal to a sub-model of the cached style. Ordinals 1 and 29 share one
   * field. Unlisted ordinals such as 4, 11 or 17 to 21 return null, as does a missing cached
   * model.
   */
  public final GSTModelShape1S0000000 getElementModel(final ElementType element) {
    final GSTModelShape1S0000000 style = cache.model;
    if (style == null) {
      return null;
    }
    switch (element.ordinal()) {
      case 0:
        return style.A8R(695);
      case 1:
      case 29:
        return style.A8R(1600);
      case 2:
        return style.A8R(1506);
      case 3:
        return style.A8R(178);
      case 5:
        return style.A8R(163);
      case 6:
        return style.A8R(591);
      case 7:
        return style.A8R(592);
      case 8:
        return style.A8R(1317);
      case 9:
        return style.A8R(1316);
      case 10:
        return style.A8R(157);
      case 12:
        return style.A8R(189);
      case 13:
        return style.A8R(188);
      case 14:
        return style.A8R(187);
      case 15:
        return style.A8R(186);
      case 16:
        return style.A8R(181);
      case 22:
        return style.A8R(355);
      case 37:
        return style.A8R(1347);
      default:
        return null;
    }
  }

  /**
   * Returns null when the element or its border sub-model is missing. Otherwise all four sides are
   * built, with missing edges as IntPair2.ZERO.
   */
  public final Borders createBorders(final GSTModelShape1S0000000 element, final Context context) {
    if (element == null) {
      return null;
    }
    final GSTModelShape1S0000000 border = (GSTModelShape1S0000000) element.A4K(-1383304148, GSTModelShape1S0000000.class, -1112360000);
    if (border == null) {
      return null;
    }
    return new Borders(
        createBorder((GSTModelShape1S0000000) border.A4K(-1514271900, GSTModelShape1S0000000.class, 1186656984), context),
        createBorder((GSTModelShape1S0000000) border.A4K(-1133283754, GSTModelShape1S0000000.class, 1186656984), context),
        createBorder((GSTModelShape1S0000000) border.A4K(1699174319, GSTModelShape1S0000000.class, 1186656984), context),
        createBorder((GSTModelShape1S0000000) border.A4K(-1600118592, GSTModelShape1S0000000.class, 1186656984), context));
  }

  /**
   * Content padding comes from its own sub-model, separate from the outer margins in applyStyle; a
   * null style or missing sub-model gives Padding.EMPTY.
   */
  public final Padding getPaddings(final GSTModelShape1S0000000 style) {
    if (style == null) {
      return Padding.EMPTY;
    }
    final GSTModelShape1S0000000 margins = (GSTModelShape1S0000000) style.A4K(384917036, GSTModelShape1S0000000.class, 345597837);
    if (margins == null) {
      return Padding.EMPTY;
    }
    return createPaddings(this, margins);
  }

  /**
   * Text alignment maps ordinals 1, 2 and 3 to DEFAULT, ALTERNATE and BLOCK; anything else falls
   * back to getDefaultAlignment. Top and bottom margins whose type is not DEFAULT move onto the
   * holder itself and are replaced by Spacing.NONE in the padding, so each is applied only once.
   */
  public final void applyStyle(final GSTModelShape1S0000000 style, final TextStyleHolder textStyle, final Context context) {
    final Borders borders = createBorders(style, context);
    final Padding contentPadding = getPaddings(style);
    Integer alignment;
    if (style != null) {
      // Reading with the UNSET fallback means ordinal 0 and any ordinal above 3 reach the default
      // branch.
      final GraphQLAlignmentStyle al = (GraphQLAlignmentStyle) style.A4P(-1783100079, GraphQLAlignmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      if (al == null) {
        Logger2.warn("StyleUtils", "elementStyle.getTextAlignment() returned null.");
        alignment = getDefaultAlignment();
      } else {
        switch (al.ordinal()) {
          case 1:
            alignment = MediaItemType.DEFAULT;
            break;
          case 2:
            alignment = MediaItemType.ALTERNATE;
            break;
          case 3:
            alignment = MediaItemType.BLOCK;
            break;
          default:
            alignment = getDefaultAlignment();
            break;
        }
      }
    } else {
      alignment = getDefaultAlignment();
    }
    final Integer displayAlignment = getDisplayAlignment(style);
    GSTModelShape1S0000000 margins;
    Padding marginSpacing;
    // The margins sub-model is read inside the condition; without it, Padding.UNSET stands in for
    // all four sides.
    if (style != null && (margins = style.A8R(1552)) != null) {
      marginSpacing = createPaddings(this, margins);
    } else {
      marginSpacing = Padding.UNSET;
    }
    if (marginSpacing.top.type != MediaItemType.DEFAULT) {
      textStyle.top = marginSpacing.top;
      marginSpacing = new Padding(marginSpacing.left, Spacing.NONE, marginSpacing.right, marginSpacing.bottom);
    }
    // Tests the possibly rebuilt padding; the Padding created for the top keeps the original
    // bottom, so this check still sees it.
    if (marginSpacing.bottom.type != MediaItemType.DEFAULT) {
      textStyle.bottom = marginSpacing.bottom;
      marginSpacing = new Padding(marginSpacing.left, marginSpacing.top, marginSpacing.right, Spacing.NONE);
    }
    String colorString;
    int color = 0;
    // An absent or empty color string leaves the background at 0.
    if (style != null && !StringUtil.isEmpty(colorString = style.A8i(510))) {
      color = parseColor(colorString);
    }
    // Replaces any earlier style on the holder; the top and bottom fields set above stay alongside
    // it.
    textStyle.style = new TextStyle2(marginSpacing, alignment, displayAlignment, color, borders, contentPadding);
  }
}
