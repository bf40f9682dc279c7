package app.livingroom;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Formats post text for display (service 17611, behind the link gate 17610): the web addresses in
 * it become links. style names the text surface it is shown on; null for plain text. It is also
 * the style that the people mentioned in a caption are shown in (service 25991).
 */
public final class TextFormatter extends MentionStyle {
    public TextFormatter(int mentionColor) {
        super(mentionColor);
    }

    /** Mentions in the colour that the app shows links in. */
    public static TextFormatter create(InjectorLike injector) {
        return new TextFormatter(ContextProvider.getAppContext(injector).getResources().getColor(2131100197));
    }

    /** Shows the rendered text in the view, with its first icon before it. */
    public final void bind(TextView view, RenderedContent content) {
        view.setText(content.text);
        int icon = content.iconResources != null && !content.iconResources.isEmpty() ? content.iconResources.get(0) : 0;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
    }

    /** DEFAULT aligns the text to the start, BLOCK centres it and ALTERNATE aligns it to the end; null leaves it. */
    public final void applyAlignment(TextContentView view, Integer alignment) {
        if (alignment == MediaItemType.DEFAULT) {
            view.clickableTextView.setGravity(Gravity.START);
        } else if (alignment == MediaItemType.BLOCK) {
            view.clickableTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (alignment == MediaItemType.ALTERNATE) {
            view.clickableTextView.setGravity(Gravity.END);
        }
    }

    /** The colour of a hex string with or without its '#'; 0 for none. */
    public static int getColor(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return 0;
        }
        return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
    }

    /** The drawable an annotation shows before its text; annotations here name none, so 0. */
    public static int getIconResource(Annotation2 annotation) {
        return 0;
    }

    public static SpannableStringBuilder format(CharSequence text, Integer style) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Linkify.addLinks(builder, Linkify.WEB_URLS);
        return builder;
    }
}
