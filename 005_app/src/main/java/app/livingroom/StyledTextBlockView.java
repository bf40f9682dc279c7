/*
 * Shows an annotation's text with an optional icon, styled by the first element model of the
 * rendered content. setAnnotation stores the annotation and calls bindContent. bindContent builds
 * the text with ContentBuilder, binds it through TextFormatter, then applies margins, padding,
 * borders, width, gravity, background tint and a two-state text color list. setBorders colors the
 * four side paints, and onDraw uses them through StyleUtils.drawBorders. setIsOverlay toggles the
 * enabled state and copies the enabled-state color into each link span.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

public class StyledTextBlockView extends BaseLinearLayout implements AnnotationView, BorderedView, OverlayView, RecyclableView {

  /**
   * Source for bindContent and toString; assigning it directly does not rebind, while
   * setAnnotation does.
   */
  public Annotation2 annotation;
  /**
   * Set by setBorders and read by onDraw; while it is null, nothing is drawn.
   */
  private Borders borders;
  private final Paint bottomPaint;
  public ImageView icon;
  private final Paint leftPaint;
  private final Paint rightPaint;
  public TextContentView textView;
  public TextFormatter textFormatter;
  public StringResolver dimens;
  public StyleUtils styleUtils;
  private final Paint topPaint;

  public StyledTextBlockView(final Context context) {
    super(context);
    // Flag 1 is Paint.ANTI_ALIAS_FLAG; all three constructors build the same paints before
    // initViews.
    leftPaint = new Paint(1);
    topPaint = new Paint(1);
    rightPaint = new Paint(1);
    bottomPaint = new Paint(1);
    initViews();
  }

  public StyledTextBlockView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    leftPaint = new Paint(1);
    topPaint = new Paint(1);
    rightPaint = new Paint(1);
    bottomPaint = new Paint(1);
    initViews();
  }

  public StyledTextBlockView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    leftPaint = new Paint(1);
    topPaint = new Paint(1);
    rightPaint = new Paint(1);
    bottomPaint = new Paint(1);
    initViews();
  }

  /**
   * Creates the helpers, then inflates the layout and finds the text and icon children. Later
   * methods dereference those children without checks, apart from setTextOnClickListener.
   */
  private void initViews() {
    final ServiceLocator locator = ServiceLocator.get(getContext());
    textFormatter = TextFormatter.create(locator);
    dimens = StringResolver.create(locator);
    styleUtils = new StyleUtils(locator);
    setContentView(2132215764);
    textView = (TextContentView) ViewFinder2.find(this, 2131296697);
    icon = (ImageView) ViewFinder2.find(this, 2131296696);
  }

  /**
   * annotation must be set before this runs: past the builder step, annotation.type and
   * annotation.alignment are read directly.
   */
  public void bindContent() {
    final RenderedContent render;

    final ContentBuilder builder = new ContentBuilder(getContext());
    final Annotation2 localAnnotation = annotation;
    if (localAnnotation != null) {
      builder.text = localAnnotation.text;
      if (builder.iconModel != null) {
        ContentBuilder.applyIcon(builder, AttachmentShapeSelector.pickShape(builder.iconModel, localAnnotation.type, localAnnotation.variant), false);
      }
      // A result of 0 means the annotation has no icon resource.
      final int iconRes = TextFormatter.getIconResource(localAnnotation);
      if (iconRes != 0) {
        builder.iconResources.add(iconRes);
      }
      // Rich text replaces the plain text only when the content yields non-empty text. The markup
      // source depends on whether the content is a TextHolder or a raw model, and link spans are
      // added on top.
      if (localAnnotation.content != null && !StringUtil.isNullOrEmpty(TextHolder.getText((PrivacyOptionSource) localAnnotation.content, 508))) {
        final SpannableStringBuilder spannable = new SpannableStringBuilder(TextHolder.getText((PrivacyOptionSource) localAnnotation.content, 508));
        ContentBuilder.applyMarkup(spannable, localAnnotation.content instanceof TextHolder ? ((TextHolder) localAnnotation.content).info.text : ((GSTModelShape1S0000000) localAnnotation.content).A8g(222));
        ContentBuilder.applyLinks(builder, spannable, TextHolder.getSpans((PrivacyOptionSource) localAnnotation.content));
        builder.text = spannable;
      }
    }
    render = builder.build();
    textFormatter.bind(textView.clickableTextView, render);
    // An icon without a drawable is GONE, so it takes no space.
    if (icon.getDrawable() == null) {
      icon.setVisibility(View.GONE);
    }
    final List<GSTModelShape1S0000000> elements = render.elements;
    // Defaults used when no element styles the text: a resource link color, and -1 (opaque white)
    // for the enabled state unless the type is ALTERNATE.
    int linkColor = ColorResolver.getColor(getContext(), 2131099772);
    int highlightColor = -1;
    if (annotation.type == MediaItemType.ALTERNATE) {
      highlightColor = ColorResolver.getColor(getContext(), 2131100177);
    }
    // Only the first rendered element styles the view; with no elements, only colors and gravity
    // are applied.
    if (!elements.isEmpty()) {
      final GSTModelShape1S0000000 element = elements.get(0);
      final String colorHex = element.A8i(92);
      linkColor = TextFormatter.getColor(colorHex);
      final StyleUtils localStyleUtils = styleUtils;
      final GSTModelShape1S0000000 margins = element.A8R(1552);
      Padding paddings;
      if (margins != null) {
        paddings = StyleUtils.createPaddings(localStyleUtils, margins);
      } else {
        paddings = Padding.UNSET;
      }
      final Rect margin = RectUtils.toRect(paddings, dimens);
      final Rect textPadding = RectUtils.toRect(styleUtils.getPaddings(element), dimens);
      final Borders borders = styleUtils.createBorders(element, getContext());
      final Integer displayAlignment = StyleUtils.getDisplayAlignment(element);
      final int backgroundColor = StyleUtils.parseColor(element.A8i(510));
      Integer textAlignment = null;
      // A null alignment, like values other than 0 to 2, leaves textAlignment null.
      switch (getAnnotation().alignment != null ? getAnnotation().alignment : -1) {
        case 0:
          textAlignment = MediaItemType.DEFAULT;
          break;
        case 1:
          textAlignment = MediaItemType.BLOCK;
          break;
        case 2:
          textAlignment = MediaItemType.ALTERNATE;
          break;
        default:
          break;
      }
      TextContentBounds.setBounds(textView, textPadding);
      TextContentBorders.setBorders(textView, borders, this);
      TouchBounds.setTouchBounds(this, margin, textAlignment);
      final ViewGroup.LayoutParams layoutParams = getLayoutParams();
      // -2 is WRAP_CONTENT for BLOCK display, otherwise -1 is MATCH_PARENT. Layout params must
      // already exist when this runs.
      if (displayAlignment == MediaItemType.BLOCK) {
        layoutParams.width = -2;
      } else {
        layoutParams.width = -1;
      }
      setLayoutParams(layoutParams);
      textFormatter.applyAlignment(textView, textAlignment);
      // With a background color, the view is tinted and the enabled-state color switches to the
      // element's own color.
      if (backgroundColor != 0) {
        ViewTinter.applyTint(this, backgroundColor);
        highlightColor = TextFormatter.getColor(colorHex);
      }
    }
    // The first matching state set wins: when enabled the text uses highlightColor, and the empty
    // set matches every other case with linkColor.
    final ColorStateList colors = new ColorStateList(
        new int[][]{new int[]{android.R.attr.state_enabled}, new int[0]},
        new int[]{highlightColor, linkColor}
    );
    textView.clickableTextView.setTextColor(colors);
    // Gravity 3 is LEFT, 1 CENTER_HORIZONTAL and 5 RIGHT; a null alignment or another value leaves
    // gravity unchanged.
    final Integer style = annotation.alignment;
    if (style != null) {
      switch (style) {
        case 0:
          setGravity(3);
          break;
        case 1:
          setGravity(1);
          break;
        case 2:
          setGravity(5);
          break;
        default:
          break;
      }
    }
    textView.setEnableCopy(true);
  }

  /**
   * width and height pass through dimens before they reach the layout params.
   */
  public final void setIconResource(final int resId, final int width, final int height) {
    // Showing the icon undoes the GONE that bindContent sets when no drawable was present.
    icon.setImageResource(resId);
    icon.setVisibility(View.VISIBLE);
    final ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
    layoutParams.width = dimens.resolveDimension(width);
    layoutParams.height = dimens.resolveDimension(height);
    icon.setLayoutParams(layoutParams);
  }

  /**
   * Same sizing and visibility steps as setIconResource, from a drawable.
   */
  public final void setIconDrawable(final Drawable drawable, final int width, final int height) {
    icon.setImageDrawable(drawable);
    icon.setVisibility(View.VISIBLE);
    final ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
    layoutParams.width = dimens.resolveDimension(width);
    layoutParams.height = dimens.resolveDimension(height);
    icon.setLayoutParams(layoutParams);
  }

  @Override
  public final View asView() {
    return this;
  }

  @Override
  public final boolean isInlineText() {
    return true;
  }

  @Override
  public Annotation2 getAnnotation() {
    return annotation;
  }

  public Drawable getDrawable() {
    return icon.getDrawable();
  }

  @Override
  public int getExtraPaddingBottom() {
    // The text's extra bottom padding counts only when no icon drawable is shown.
    if (icon.getDrawable() == null) {
      return textView.getExtraPaddingBottom();
    }
    return 0;
  }

  public TextContentView getTextView() {
    return textView;
  }

  @Override
  public final void onDraw(final Canvas canvas) {
    // Draws only borders; it runs because setBorders calls setWillNotDraw(false), which layout
    // views otherwise skip.
    StyleUtils.drawBorders(canvas, this, borders, leftPaint, topPaint, rightPaint, bottomPaint);
  }

  @Override
  public final void reset() {
    // Clears only the text; the annotation, icon and borders stay as they were.
    textView.clear();
  }

  public void setAnnotation(final Annotation2 annotation) {
    this.annotation = annotation;
    bindContent();
  }

  @Override
  public void setBorders(final Borders borders) {
    // Each side's color comes from its pair's second value. A null Borders leaves the old paint
    // colors, but onDraw then draws nothing.
    setWillNotDraw(false);
    this.borders = borders;
    if (borders == null) {
      return;
    }
    leftPaint.setColor(borders.left.second);
    topPaint.setColor(borders.top.second);
    rightPaint.setColor(borders.right.second);
    bottomPaint.setColor(borders.bottom.second);
  }

  /**
   * The dimension becomes the icon's right margin, which is the gap before the text; the icon's
   * params must be MarginLayoutParams.
   */
  public void setDrawablePaddingResource(final int resId) {
    final int padding = getResources().getDimensionPixelSize(resId);
    final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
    layoutParams.setMargins(0, 0, padding, 0);
    icon.setLayoutParams(layoutParams);
  }

  @Override
  public void setIsOverlay(final boolean isOverlay) {
    setEnabled(isOverlay);
    final ColorStateList colorStateList = textView.clickableTextView.getTextColors();
    // Only a stateful list, such as the one bindContent installs, is used, and the text must be
    // Spannable. Overlay true stores TRUE and the enabled-state color in every link span; false
    // clears both to null.
    if (colorStateList.isStateful()) {
      final Spannable spannable = (Spannable) textView.clickableTextView.getText();
      final LinkSpan[] linkSpanArr = spannable.getSpans(0, spannable.length(), LinkSpan.class);
      final int colorForState = colorStateList.getColorForState(new int[]{android.R.attr.state_enabled}, 0);
      final int length = linkSpanArr.length;
      int i = 0;
      while (i < length) {
        final CountFlagPair countFlags = linkSpanArr[i].countFlags;
        countFlags.flag = isOverlay ? Boolean.TRUE : null;
        countFlags.count = isOverlay ? Integer.valueOf(colorForState) : null;
        i++;
      }
    }
  }

  public void setTextOnClickListener(final View.OnClickListener onClickListener) {
    // Guards both views, so the listener may be set before initViews has found them.
    if (textView != null && textView.clickableTextView != null) {
      textView.clickableTextView.setOnClickListener(onClickListener);
    }
  }

  /**
   * Gives the class name and up to the first 8 characters, e.g. "StyledTextBlockView(Hello wo)"
   * for "Hello world"; null when there is no annotation or text.
   */
  @Override
  public final String toString() {
    final String localText;
    String requestedText = null;
    if (annotation != null) {
      localText = annotation.text;
    } else {
      localText = null;
    }
    if (localText != null) {
      requestedText = new StringBuilder(32).append(getClass().getSimpleName())
          .append("(").append(localText.substring(0, Math.min(8, localText.length())))
          .append(")").toString();
    }
    return requestedText;
  }

  public void setText(final int resId) {
    // Sets text directly on the inner view, bypassing TextFormatter and the annotation.
    textView.clickableTextView.setText(resId);
  }

  public void setText(final String text) {
    textView.clickableTextView.setText(text);
  }
}
