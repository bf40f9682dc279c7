package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text followed by a small badge, such as a title marked "New". The badge stays after the text
 * until another badge replaces it.
 */
public class BadgeTextView extends TextView {
    private static final int BADGE_COLOR = 0xFF1877F2;

    private CharSequence badgeText;
    private CharSequence plainText;

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence getBadgeText() {
        return this.badgeText;
    }

    public void setBadgeText(CharSequence badge) {
        CharSequence current = getText();
        // The text shown may already end with the previous badge; the badge follows the text alone.
        if (this.plainText == null || !current.toString().equals(withBadge(this.plainText, this.badgeText).toString())) {
            this.plainText = current;
        }
        this.badgeText = badge;
        setText(withBadge(this.plainText, badge));
    }

    private static CharSequence withBadge(CharSequence text, CharSequence badge) {
        if (badge == null || badge.length() == 0) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(' ');
        int start = builder.length();
        builder.append(' ').append(badge).append(' ');
        builder.setSpan(new BackgroundColorSpan(BADGE_COLOR), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
