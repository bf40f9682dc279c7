/*
 * Wraps the text in a SpannableString, puts one size span over all of it, then lays a LinkSpan
 * over each link range after clipping it to the text; a range that clips to nothing is skipped.
 */
package app.livingroom;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.util.List;

/** Makes text whose link ranges open their uris when tapped, in the options' size and link colour. */
public final class LinkifyUtils {
    private LinkifyUtils() {
    }

    public static CharSequence linkify(CharSequence text, List<LinkRange> links, SpannableOptionsBuilder.Options options) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new AbsoluteSizeSpan(options.textSizePx), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        for (LinkRange link : links) {
            // setSpan only takes indices inside the text, so each range is clipped: a range 8 to
            // 20 on 12 characters becomes 8 to 12. One starting at 15 gives start 15, end 12 and
            // is dropped by the check below.
            int start = Math.max(0, link.range.start);
            int end = Math.min(spannable.length(), link.range.getEnd());
            if (start < end) {
                spannable.setSpan(new LinkSpan(link.uri.toString(), options.context, options.linkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
