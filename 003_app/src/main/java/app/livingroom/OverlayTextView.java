/*
 * Text view that draws the overlay's messages in monospace on a faint translucent background. Its
 * messages list holds OverlayLogEntry items, newest first because ShowMessageRunnable adds them at
 * the front. renderMessages turns the whole list into colored text.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedList;

public final class OverlayTextView extends TextView {
    public final LinkedList messages;

    public OverlayTextView(final Context context, final AttributeSet set) {
        super(context, set);
        this.messages = new LinkedList();
        ServiceLocator.get(this.getContext());
        this.setTypeface(Typeface.MONOSPACE);
        this.setBackgroundColor(Color.argb(20, 0, 0, 0));
    }

    /**
     * Rebuilds the text from scratch on each call, one line per entry with a trailing newline. It
     * always leaves the view visible, so a caller that wants the view hidden must change
     * visibility afterwards.
     */
    public static void renderMessages(final OverlayTextView view) {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (final OverlayLogEntry logEntry2 : (LinkedList<OverlayLogEntry>)view.messages) {
            spannableStringBuilder.append(logEntry2.text);
            // The span covers the text just appended. For example, length 10 after appending
            // "abcd" gives the range 6 to 10.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(logEntry2.category.color), spannableStringBuilder.length() - logEntry2.text.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append("\n");
        }
        // An empty list yields a single space instead of empty text.
        if (spannableStringBuilder.length() == 0) {
            spannableStringBuilder.append(' ');
        }
        ((TextView)view).setText((CharSequence)spannableStringBuilder);
        view.setVisibility(View.VISIBLE);
    }
}
