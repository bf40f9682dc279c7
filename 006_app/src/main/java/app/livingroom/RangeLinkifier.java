package app.livingroom;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.facebook.rapidreporting.util.Range;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class RangeLinkifier {
    public static void applyLinkSpans(Context context, TextView textView, String str, ImmutableList immutableList, int loggingId) {
        // Null or empty ranges set plain text and leave the movement method unchanged.
        if (immutableList == null || immutableList.isEmpty()) {
            textView.setText(str);
            return;
        }
        SpannableString spannableString = new SpannableString(str);
        Iterator iterator = immutableList.iterator();
        while (iterator.hasNext()) {
            Range range = (Range) iterator.next();
            if (range != null) {
                int start = range.A01;
                int length = range.A00;
                String str2 = range.A02;
                // start + length must lie within str, or setSpan throws. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at an edge is not linked.
                spannableString.setSpan(new LinkSpan(str2, context, loggingId), start, start + length, 33);
            }
        }
        // LinkMovementMethod routes touches on the TextView to clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }
}
