/*
 * Builds a tooltip anchored to a view. Its message is the given text with a learn-more token
 * swapped for a link to a help page, and it has a timeout of 5000.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

public final class LearnMoreTooltips {
    public static Tooltip createLearnMoreTooltip(Integer num, View view, String str) {
        Tooltip tooltip;
        Context context = view.getContext();
        // The FIRST type gets the constructor with the extra 2; any other value uses the plain
        // constructor.
        if (num == MediaItemType.FIRST) {
            tooltip = new Tooltip(context, 2);
        } else {
            tooltip = new Tooltip(context);
        }
        tooltip.setAnchor(view);
        UrlClickableSpan urlClickableSpan = new UrlClickableSpan(StringFormatUtil.formatStrLocaleSafe(StringResources2.BASE_URL_FORMAT, "/help/809497125833105"));
        // The link shows only the resolved link color, because underline is turned off.
        urlClickableSpan.linkColor = ColorResolver2.resolve(context, ColorToken.LINK);
        urlClickableSpan.underline = false;
        SpannableBuilder spannableBuilder = new SpannableBuilder(context.getResources());
        spannableBuilder.append(str);
        spannableBuilder.replaceToken("[[learn_more]]", context.getString(2131825891), urlClickableSpan, 33);
        tooltip.setMessageSpanned(spannableBuilder.build());
        tooltip.setTimeout(5000);
        return tooltip;
    }
}
