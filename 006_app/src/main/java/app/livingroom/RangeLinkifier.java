/*
 * Sets a TextView's text with clickable LinkSpan ranges taken from a list of Range offsets,
 * lengths and URLs. Null ranges in the list are skipped.
 */
package app.livingroom;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.facebook.rapidreporting.util.Range;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class RangeLinkifier {
    public static void applyLinkSpans(Context context, TextView textView, String str, ImmutableList immutableList, int loggingId) {
        // With no ranges, the plain string is set and the movement method is left as it was.
        if (immutableList == null || immutableList.isEmpty()) {
            textView.setText(str);
            return;
        }
        SpannableString spannableString = new SpannableString(str);
        Iterator iterator = immutableList.iterator();
        while (iterator.hasNext()) {
            Range range = (Range) iterator.next();
            if (range != null) {
                int start = range.offset;
                int length = range.length;
                String url = range.url;
                // start + length must lie within str, or setSpan throws. The span is exclusive at
                // both ends, so text inserted at an edge is not linked.
                spannableString.setSpan(new LinkSpan(url, context, loggingId), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // LinkMovementMethod lets the spans receive taps. Without it, the link spans would display
        // but not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }
}
