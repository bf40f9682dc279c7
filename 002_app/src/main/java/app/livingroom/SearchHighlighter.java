/*
 * Turns text into a SpannableString in which query words found at word starts get one set of spans
 * and the text around them gets another. highlight lowercases a working copy of the text and finds
 * each query term once, longest first. It blanks matched characters so matches never overlap, then
 * walks the matches by start, styling each gap and each match.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.text.SpannableString;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import javax.inject.Singleton;

@Singleton
public final class SearchHighlighter {
    /**
     * Applies every span in the list over the range from i to i2 with
     * Spanned.SPAN_INCLUSIVE_EXCLUSIVE (17). It does so only when the slice holds a non-whitespace
     * character; an empty or all-whitespace slice gets nothing.
     */
    private static void applySpans(SpannableString spannableString, ImmutableList immutableList, int i, int i2) {
        boolean z = true;
        int i3 = i;
        while (true) {
            if (i3 < i2) {
                if (!Character.isWhitespace(spannableString.charAt(i3))) {
                    z = false;
                    break;
                }
                i3++;
            } else {
                break;
            }
        }
        if (!z) {
            Iterator it = ((ImmutableList) immutableList).iterator();
            while (it.hasNext()) {
                spannableString.setSpan(((ObjectFactory) it.next()).create(), i, i2, 17);
            }
        }
    }

    public static CharSequence highlight(String text, String query, ImmutableList matchSpans, ImmutableList otherSpans) {
        // Skipped for empty queries and for text in the listed Indic, Southeast Asian, Hebrew and Arabic scripts
        if (!Strings.isNullOrEmpty(query)
                && !text.matches(".*[\u0900-\u097f\u0980-\u09ff\u0a00-\u0a7f\u0a80-\u0aff\u0b00-\u0b7f\u0b80-\u0bff\u0c00-\u0c7f\u0c80-\u0cff\u0d00-\u0d7f\u0d80-\u0dff\u0e00-\u0e7f\u0e80-\u0eff\u0f00-\u0fff\u1000-\u109f\u1700-\u171f\u1720-\u173f\u1740-\u175f\u1760-\u177f\u1780-\u17ff\u1900-\u194f\u1950-\u197f\u1980-\u19df\u19e0-\u19ff\u1a00-\u1a1f\u1a20-\u1aaf\u1b00-\u1b7f\u1b80-\u1bbf\u1bc0-\u1bff\u1c00-\u1c4f\u1cc0-\u1ccf\ua800-\ua82f\ua840-\ua87f\ua880-\ua8df\ua8e0-\ua8ff\ua930-\ua95f\ua980-\ua9df\ua9e0-\ua9ff\uaa00-\uaa5f\uaa60-\uaa7f\uaa80-\uaadf\uaae0-\uaaff\uabc0-\uabff\u0590-\u05ff\u0600-\u06ff\u0750-\u077f\u08a0-\u08ff\ufb50-\ufdff\ufe70-\ufeff\u0d80-\u0dff\u0e80-\u0eff].*")) {
            SpannableString spannableString = new SpannableString(text);
            ArrayList ranges = Lists.newArrayList();
            StringBuilder remaining = new StringBuilder(text.length());
            for (int k = 0; k < text.length(); k++) {
                char c = text.charAt(k);
                String lower = String.valueOf(c).toLowerCase(Locale.getDefault());
                // If a character's lowercase form is longer than one char, the code falls back to
                // Character.toLowerCase. This keeps one char per position, so indices in the copy
                // line up with text.
                remaining.append(lower.length() == 1 ? lower.charAt(0) : Character.toLowerCase(c));
            }
            // A query that is blank after trimming gives one empty term, which matches at 0 with
            // length 0 and adds no match spans.
            String[] terms = query.trim().toLowerCase(Locale.getDefault()).split("\\s+");
            // Longer terms are matched first
            Arrays.sort(terms, new LengthDescComparator());
            for (String term : terms) {
                int index = remaining.indexOf(term);
                // The blanking done while skipping mid-word hits goes into this copy and leaves
                // remaining untouched.
                StringBuffer searched = new StringBuffer(remaining);
                // Only a match at the start of a word counts
                for (; index != -1; index = searched.indexOf(term)) {
                    // Only a plain space counts as a word start. In "hello world", "wor" at 6 is
                    // accepted; "or" at 7 follows 'w', so it is blanked in the copy and the search
                    // runs again.
                    if (index == 0 || text.codePointAt(index - 1) == ' ') {
                        break;
                    }
                    for (int j = index; j < term.length() + index; j++) {
                        searched.replace(j, j + 1, " ");
                    }
                }
                if (index != -1) {
                    int length = term.length();
                    ranges.add(new Range2(index, length));
                    // Blank out the match so later terms cannot match inside it
                    for (int j = index; j < length + index; j++) {
                        remaining.replace(j, j + 1, " ");
                    }
                }
            }
            Collections.sort(ranges, new RangeStartComparator2());
            Iterator it = ranges.iterator();
            // Example: text "Hello World" with query "wor he" gives ranges (0,2) and (6,3). The
            // loop styles 0–2 as a match, 2–6 as other and 6–9 as a match; the final call styles
            // 9–11 as other.
            int position = 0;
            while (it.hasNext()) {
                Range2 range = (Range2) it.next();
                int start = range.start;
                if (start != 0) {
                    applySpans(spannableString, otherSpans, position, start);
                    // This sets position to range.start; since matches never overlap, position
                    // never passes a later start.
                    position += range.start - position;
                }
                int matchStart = range.start;
                applySpans(spannableString, matchSpans, matchStart, range.length + matchStart);
                position = range.length + position;
            }
            applySpans(spannableString, otherSpans, position, text.length());
            return spannableString;
        }
        return text;
    }
}
