/*
 * Builds pieces of a quiz-style card: a rounded background drawable, a list of GemQuestionOption
 * values parsed from graph model option objects, a count read from viewer results, and a content
 * width derived from the screen width. The static methods need no instance. The instance methods
 * rely on the logger and screen metrics that the constructor takes from the injector. Parsing
 * reports problems through a warning and returns an empty list instead of failing.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.ComponentContext;

public final class GemCardUtils {
    private final ErrorReporter7 logger;
    public final ScreenMetrics2 resourceProvider;

    public static Drawable createRoundedBackground(ComponentContext componentContext) {
        // A 16dp radius is converted for the context's display before it goes to the drawable.
        float cornerRadius = DensityUtil.dpToPx(componentContext.A09, 16.0f);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ColorResolver2.resolve(componentContext.A09, ColorToken.CARD_BACKGROUND));
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    /**
     * Output keeps the input order, with one GemQuestionOption per input element. A null list logs
     * a warning and yields an empty list.
     */
    public static ImmutableList parseQuestionOptions(ImmutableList immutableList) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (immutableList == null) {
            Logger2.warn("GemCardUtils", "Cannot get question options, no question data provided");
        } else {
            // Assumes the list is a ImmutableList; any other ImmutableList implementation fails
            // this cast.
            Iterator it = ((ImmutableList) immutableList).iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 option = (GSTModelShape1S0000000) it.next();
                GSTModelShape1S0000000 responders = option.A8R(449);
                // The count falls back to 0 when the responders object is absent.
                int responderCount = responders != null ? responders.A4U(22) : 0;
                GemQuestionOption gemQuestionOption = new GemQuestionOption();
                gemQuestionOption.correct = option.A8j(130);
                gemQuestionOption.id = option.A8i(231);
                gemQuestionOption.text = option.A8i(508);
                gemQuestionOption.index = option.A4U(90);
                gemQuestionOption.selected = option.A8j(111);
                gemQuestionOption.percentage = option.A4U(68);
                gemQuestionOption.responderCount = responderCount;
                ImmutableList.Builder builder2 = ImmutableList.builder();
                // The same responders object is read again to collect picture URIs. Entries
                // without a picture are skipped, and nothing ties the list's size to
                // responderCount.
                GSTModelShape1S0000000 responderData = option.A8R(449);
                if (responderData != null) {
                    Iterator it2 = ((ImmutableList) responderData.A8g(364)).iterator();
                    while (it2.hasNext()) {
                        GSTModelShape1S0000000 picture = ((GSTModelShape1S0000000) it2.next()).A8R(1295);
                        if (picture != null) {
                            builder2.add(Uri.parse(picture.A8i(538)));
                        }
                    }
                }
                gemQuestionOption.responderPictureUris = builder2.build();
                builder.add(gemQuestionOption);
            }
        }
        return builder.build();
    }

    /**
     * Returns 0 with a soft report when either the results or their correct-answers object is
     * null. Otherwise it returns that object's count field.
     */
    public final int getCorrectAnswerCount(GSTModelShape1S0000000 viewerResults) {
        if (viewerResults != null) {
            GSTModelShape1S0000000 correctAnswers = viewerResults.A8R(260);
            if (correctAnswers != null) {
                return correctAnswers.A4U(22);
            }
        }
        this.logger.softReport("GemCardUtils", "Viewer results do not contain correct answers");
        return 0;
    }

    public final int computeCardContentWidth(ComponentContext componentContext) {
        // Subtracts a fixed 40 and 20 from the converted screen width. For example, if pxToDp
        // returns 360, the result is 300.
        return DensityUtil.pxToDp(componentContext.A09, ((ScreenMetrics3) this.resourceProvider).getScreenWidthPixels()) - 40 - 20;
    }

    public GemCardUtils(Injector injectorContext) {
        this.logger = LoggerProvider2.get(injectorContext);
        this.resourceProvider = ScreenMetrics2.getInstance(injectorContext);
    }
}
