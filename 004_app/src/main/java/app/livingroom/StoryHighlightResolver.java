package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * Turns the highlight of a story into its highlight line; null when the story has no highlight
 * text. measureSpec is the unbounded spec a highlight line is measured with.
 */
public final class StoryHighlightResolver {
    public static final int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    private StoryHighlightResolver() {
    }

    public static StoryHighlightBuilder resolve(ComponentContext c, GSTModelShape1S0000000 highlight) {
        String text = highlight == null ? null : highlight.getText();
        if (StringUtil.isNullOrEmpty(text)) {
            return null;
        }
        StoryHighlightBuilder builder = new StoryHighlightBuilder(c);
        builder.textStyle = TextVariantStyle.create("Text", EnumOrdinals.ORDINAL_0);
        return builder.titles(ImmutableList.of(new Title(TextContents.fromString(text))));
    }
}
