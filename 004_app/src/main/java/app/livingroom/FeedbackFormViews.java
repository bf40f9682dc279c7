/*
 * Static builders for parts of the warning card: a title span from the warning model, a container
 * element with fixed drawable and color resources, and a centered subtitle text. Instances are
 * made only through create and hold a lazy provider built from the injector.
 */
package app.livingroom;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ComponentContext;

public final class FeedbackFormViews {
  public final LazyProvider appealStoreLazy;

  /**
   * Returns null when the model is missing or its string is null or trims to empty; otherwise it
   * wraps the trimmed text in a span, and no styling is added here.
   */
  public static final SpannableString createTitleText(Context context, WarningInfo warningInfo) {
    String text;
    GQLTypeModelWTreeShape1S0000000 warningModel = warningInfo.getWarningModel();
    if (warningModel == null) {
      text = null;
    } else {
      text = FeedbackStrings.trimToNull(warningModel.getString(94));
    }
    if (!(StringUtil.isNullOrEmpty(text) || text.trim().isEmpty())) {
      SpannableBuilder spannableBuilder = new SpannableBuilder(context.getResources());
      spannableBuilder.append(text);
      return spannableBuilder.build();
    }
    return null;
  }

  /**
   * Returns the object in the builder's A00 field, cast to ButtonComponentBuilder2, instead of a
   * finished component.
   */
  public static ButtonComponentBuilder2 createContainer(ComponentContext componentContext) {
    ComponentBuilderCBuilderShape0_0S0100000 drawableResId = ButtonComponentBuilder2.create(componentContext);
    drawableResId.A1e(2131232494, 8);
    drawableResId.A1e(android.R.color.white, 7);
    drawableResId.A0G(0.0f);
    drawableResId.A1K(YogaEdge.BOTTOM, 12);
    return (ButtonComponentBuilder2) drawableResId.A00;
  }

  public static TextComponent createSubtitle(ComponentContext componentContext, WarningInfo warningInfo) {
    ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(componentContext, 0, StringResources.getString(156));
    textBuilder.A2n(false, 3);
    // FeedbackStrings.getSubtitle prefers the model string and falls back to a string resource, so
    // warningInfo must be non-null here.
    textBuilder.A2l(FeedbackStrings.getSubtitle(componentContext.androidContext, warningInfo), 6);
    textBuilder.A1E(YogaEdge.HORIZONTAL, 20.0f);
    textBuilder.A2I(Layout.Alignment.ALIGN_CENTER);
    textBuilder.A1K(YogaEdge.BOTTOM, 12);
    return textBuilder.A21();
  }

  private FeedbackFormViews(Injector injector) {
    this.appealStoreLazy = LazyProvider.create(9921, injector);
  }

  public static final FeedbackFormViews create(Injector injector) {
    return new FeedbackFormViews(injector);
  }
}
