package app.livingroom;

import android.widget.TextView;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * A text set in one of the app's text styles: the style gives its typeface, size, colour and
 * capitals, through a StyledTextBuilder.
 */
public final class StyledText extends Text {
    public boolean allCaps;

    public static StyledTextBuilder create(ComponentContext c) {
        StyledTextBuilder builder = new StyledTextBuilder();
        builder.init(c, 0, 0, new StyledText());
        return builder;
    }

    @Override
    public final void onMount(ComponentContext c, Object content) {
        super.onMount(c, content);
        ((TextView) content).setAllCaps(allCaps);
    }
}
