package app.livingroom;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * The title of a menu header: its text, after an icon when one is given.
 */
public final class TitleBuilder {
    private TitleBuilder() {
    }

    public static CharSequence build(Drawable icon, CharSequence text) {
        if (icon == null) {
            return text;
        }
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        SpannableStringBuilder title = new SpannableStringBuilder("  ").append(text);
        title.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return title;
    }
}
